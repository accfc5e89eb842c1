package app.browse;

/**
 * What the channel browser can show: no selection, a group, the grid or the explorer (the *Marker classes).
 */
public interface PickerOption {
}
