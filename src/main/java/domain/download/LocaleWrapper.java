/*
 * Wraps a Locale and renders it as a BCP 47 language tag, such as "en-US" for US English.
 */
package domain.download;

import java.util.Locale;

public final class LocaleWrapper {

    public final Locale locale;

    public LocaleWrapper(Locale locale) {
            this.locale = locale;
        }

    public final String languageTag() {
            String languageTag = this.locale.toLanguageTag();
            g9.b_2.z(languageTag, "toLanguageTag(...)");
            return languageTag;
    }
}
