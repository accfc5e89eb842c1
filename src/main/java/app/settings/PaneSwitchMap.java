/*
 * Maps each Pane ordinal to a fixed case number from 1 to 7. Any slot left unset keeps 0.
 */
package app.settings;

import home.Pane;

// Case numbers for a switch over Pane
public abstract class PaneSwitchMap {
    public static final int[] $SwitchMap$home$Pane;

    static {
        int[] mapping = new int[Pane.values().length];
        // If a constant does not exist when this runs, NoSuchFieldError is caught, so that slot
        // stays 0 while the other slots are still filled.
        try {
            mapping[Pane.BottomPane.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Pane.Explorer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Pane.TopPane.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Pane.ChannelMinus.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Pane.ChannelPlus.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Pane.Details.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Pane.Grid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$home$Pane = mapping;
    }
}
