/*
 * Serves the subtitle track menu in two ways: a Compose function that opens a modal sheet whenever
 * the collected mode differs from MenuMode.None, and a label builder that turns a track into
 * display text. Labels rely on a fixed table from bibliographic to terminology language codes, so
 * the Locale lookup receives codes such as "deu" instead of "ger". The sheet's dismiss callback is
 * kept in the composer's remembered slot and rebuilt only when the change bits or the composer
 * report a new visibility state.
 */
package app.ui2;

import collections.StringList;
import collections.StringMap;
import composables.ComposableLambdas;
import app.home3.Result;
import kotlin.jvm.internal.Intrinsics;
import iterators.ElementIterator;
import lists.ListHelpers;
import player.media.LanguageTrack;
import player.media.Player;
import player.media.TextTrack;
import player.media.TrackFlag;
import menu.MenuMode;
import app.dispatch.StateProvider;
import recompose.RecomposeBlock;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import app.content.MutableState;
import runtime.RecomposeScope;
import app.content.StateHolder2;
import app.ui.screens.ScreenLambda;
import sheet.SheetOptions;
import states.StateUtils;
import strings.StringChecks;
import app.timeline.FlowUtils;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Helper object for subtitle track selection menu
 */
public abstract class SubtitleTrackHelper {
    
    // Maps an ISO 639-2 bibliographic code to its terminology form
    public static final StringMap isoCodeMap;
    
    static {
        // Entries are added to a mutable map, which is then frozen with toImmutable before being
        // published; all keys are lowercase to match the lowercased lookup in buildTrackLabel.
        StringMap map = new StringMap();
        
        map.put("dut", "nld");  // Dutch
        map.put("alb", "sqi");  // Albanian
        map.put("fre", "fra");  // French
        map.put("arm", "hye");  // Armenian
        map.put("baq", "eus");  // Basque
        map.put("tib", "bod");  // Tibetan
        map.put("bur", "mya");  // Burmese
        map.put("cze", "ces");  // Czech
        map.put("chi", "zho");  // Chinese
        map.put("wel", "cym");  // Welsh
        
        map.put("ger", "deu");  // German
        map.put("gre", "ell");  // Greek
        map.put("per", "fas");  // Persian
        map.put("geo", "kat");  // Georgian
        map.put("ice", "isl");  // Icelandic
        map.put("mac", "mkd");  // Macedonian
        map.put("mao", "mri");  // Maori
        map.put("may", "msa");  // Malay
        map.put("rum", "ron");  // Romanian
        map.put("slo", "slk");  // Slovak
        
        isoCodeMap = map.toImmutable();
    }
    
    /**
     * Show subtitle track menu while the menu mode is not None
     */
    public static final void showSubtitleMenu(
            Player controller,
            MutableState visibilityState,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(visibilityState, "mode");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path through the body, including the one where the sheet stays hidden, reaches the
        // endRestartGroup call at the end.
        composerImpl.startGroup(1440802032);
        
        StateHolder2 modeState = StateUtils.collectAsState(((MutableState) visibilityState).getValue(), composerImpl);
        // The mode is compared by identity with MenuMode.None, so any other value opens the sheet.
        if (modeState.getValue() != MenuMode.None) {
            SheetOptions sheetConfig = new SheetOptions(false, false, false);
            composerImpl.startReplaceGroup(1560183772);
            // Recreate the dismiss callback when the mode state changed
            boolean invalidateCache = ((changed & 0x70) ^ 0x30) > 32 && composerImpl.changed(visibilityState);
            // A value of 0x20 in the 0x30 bits forces a rebuild without asking the composer; with
            // changed 0x10 neither test holds, and the stored callback is reused unless the slot
            // is still empty.
            invalidateCache |= (changed & 0x30) == 32;
            Object remembered = composerImpl.rememberedValue();
            // ComposerEmpty.EMPTY marks a slot where nothing has been remembered yet, so the first
            // composition always builds the callback.
            if(invalidateCache || remembered == ComposerEmpty.EMPTY) {
                remembered = new StateProvider(visibilityState, 1);
                // Storing the new provider back into the slot lets later recompositions reuse it.
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onDismissRequest = (Function0)remembered;
            
            // Closes the replace group opened above before the sheet itself is emitted.
            composerImpl.endGroup(false);
            FlowUtils.showModal(onDismissRequest, sheetConfig, ComposableLambdas.composableLambda(-1213923202, new ScreenLambda(visibilityState, modeState, controller, 4), composerImpl), composerImpl, 432, 0);
        }
        
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        // A null scope means there is nothing to attach to; otherwise a block built from the same
        // controller, state and changed bits is stored on the scope.
        if(recomposeScope != null)
            recomposeScope.updateBlock = new RecomposeBlock(controller, visibilityState, changed, 7);
    }
    
    /**
     * Builds a display label for a subtitle track with some details (language, forced, codec)
     * Normalizes ISO 639-2 language codes, ensuring consistent language naming across tracks and menus
     */
    public static final String buildTrackLabel(LanguageTrack track) {
        String normalizedCode;
        String isoCode;
        String languageName = null;
        // Any Throwable raised in this block is swallowed and leaves languageName null, so the
        // label falls back to the track name.
        try {
            // Check if the language code needs conversion to its alternate ISO 639-2 form
            String language = track.getLanguage();
            // A null language becomes "" before lowercasing, and Locale.ROOT keeps the lowercasing
            // independent of the device locale; for example "GER" becomes "ger", which maps to
            // "deu".
            isoCode = (String) isoCodeMap.get((language == null ? "" : language).toLowerCase(Locale.ROOT));
            if (isoCode != null) {
                normalizedCode = isoCode;
            } else {
                normalizedCode = track.getLanguage();
                }
            // This is reached as null only when the track has no language, since the key "" has no
            // mapping; forLanguageTag then receives "".
            if (normalizedCode == null) {
                normalizedCode = "";
            }
            // For example "deu" yields the name of German in the default locale, such as "German"
            // for an English one.
            languageName = Locale.forLanguageTag(normalizedCode).getDisplayLanguage(Locale.getDefault());
            // If deducing the language name results in just the code, set languageName to null
            if (StringChecks.equalsIgnoreCase(languageName, track.getLanguage(), true)) {
                languageName = null;
            }
        } catch (Throwable throwable) {
            languageName = null;
        }
        StringList details = new StringList();
        // The language name goes in first so that it leads the bracketed list.
        details.add(languageName);
        // Only a TextTrack carries the forced flag, so other track types never get "forced".
        if (track instanceof TextTrack && ((TextTrack)track).forced == TrackFlag.Yes) {
            details.add("forced");
        }
        // A null or blank codec is left out.
        if (!StringChecks.isNullOrBlank(track.getCodec())) {
            details.add(track.getCodec());
        }
        
        StringList distinctDetails = ListHelpers.toDistinct(details);
        StringBuilder builder = new StringBuilder();
        // Without a usable language name, the track's own name leads the label, followed by a
        // space.
        if (languageName == null || StringChecks.isNullOrBlank(languageName)) {
            builder.append(track.getName());
            builder.append(" ");
        }
        
        ArrayList<String> result = new ArrayList<>();
        ListIterator iterator = distinctDetails.listIterator(0);
        while(iterator.hasNext()) {
            Object element = ((ElementIterator)iterator).next();
            String detail = (String)element;
            // Only entries accepted by Result.isValid reach the label.
            if(Result.isValid(detail)) {
                result.add(detail);
            }
        }
        
        // An empty filtered list becomes null so that no empty brackets are appended; the label
        // then ends with the trailing space added above.
        List<String> validDetails = result.isEmpty() ? null : (List)result;
        if (validDetails != null) {
            // Example: when "German", "forced" and "subrip" all pass isValid, the result is
            // "[German, forced, subrip]"; with no language name, track name "Track 2" and codec
            // "ass", it is "Track 2 [ass]".
            builder.append(ListUtils.joinToString(validDetails, ", ", "[", "]", null, 56));
        }
        String str = builder.toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        
        return str;
    }
}
