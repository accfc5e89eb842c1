/*
 * Immutable value holder for one header: title, synopsis, captions, logo and background image.
 * equals compares all five fields in declaration order and stops at the first mismatch. hashCode
 * folds the same fields with multiplier 31, where a null synopsis or logo contributes 0.
 */
package app.home2;

import g9.b_2;

import java.util.List;

import app.collections.t_2;

public final class HomeHeaderState {
    public final String title;
    public final String synopsis;
    public final List captions;
    public final String logo;
    public final BackgroundImage backgroundImage;

    /**
     * Title and captions are checked through b_2.A before assignment, while synopsis, logo and
     * backgroundImage are stored as given.
     */
    public HomeHeaderState(String title, String synopsis, a9.a captions, String logo, BackgroundImage backgroundImage) {
        b_2.A(title, "title");
        b_2.A(captions, "captions");
        this.title = title;
        this.synopsis = synopsis;
        this.captions = captions;
        this.logo = logo;
        this.backgroundImage = backgroundImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeHeaderState)) {
            return false;
        }
        HomeHeaderState that = (HomeHeaderState) other;
        if (!b_2.m(this.title, that.title)) {
            return false;
        }
        if (!b_2.m(this.synopsis, that.synopsis)) {
            return false;
        }
        if (!b_2.m(this.captions, that.captions)) {
            return false;
        }
        if (!b_2.m(this.logo, that.logo)) {
            return false;
        }
        if (!b_2.m(this.backgroundImage, that.backgroundImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        String synopsis = this.synopsis;
        int logoHash = 0;
        int result;
        if (synopsis == null) {
            result = 0;
        } else {
            result = synopsis.hashCode();
        }

        // Example: a title hash t and a null synopsis give (t*31 + 0)*31, which is then passed to
        // t_2.d along with the captions and 31.
        result = (titleHash + result) * 31;
        List captions = this.captions;
        int captionsResult = t_2.d(captions, result, 31);
        String logo = this.logo;
        if (logo != null) {
            logoHash = logo.hashCode();
        }

        // backgroundImage.hashCode() is called with no null guard, unlike synopsis and logo.
        return (captionsResult + logoHash) * 31 + this.backgroundImage.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeHeaderState(title=" + this.title + ", synopsis=" + this.synopsis + ", captions=" + this.captions + ", logo=" + this.logo + ", backgroundImage=" + this.backgroundImage + ")";
    }
}
