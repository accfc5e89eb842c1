/*
 * Holds a name, optional birth and death dates, a numeric id and optional bio, photo and role
 * strings as one value, with equality, hashing and a text form over all seven fields. id and role
 * have no getters and are read through their public fields.
 */
package app.billing;

public final class Actor {
    public final String name;
    public final kotlinx.datetime.LocalDate birthDate;
    public final kotlinx.datetime.LocalDate deathDate;
    public final long id;
    public final String bio;
    public final String photo;
    public final String role;

    /**
     * Parameter order is name, birth date, death date, id, bio, photo, role; the two dates and the
     * three trailing strings share types, so swapped arguments still compile.
     */
    public Actor(String str, kotlinx.datetime.LocalDate partialDate, kotlinx.datetime.LocalDate partialDate2, long j, String str2, String str3, String str4) {
        // Only name goes through g9.b_2.A; the other reference fields may be null, and hashCode
        // counts each null as 0.
        g9.b_2.A(str, "name");
        this.name = str;
        this.birthDate = partialDate;
        this.deathDate = partialDate2;
        this.id = j;
        this.bio = str2;
        this.photo = str3;
        this.role = str4;
    }

    public final String getBio() {
        return this.bio;
    }

    public final kotlinx.datetime.LocalDate getBirthDate() {
        return this.birthDate;
    }

    public final kotlinx.datetime.LocalDate getDeathDate() {
        return this.deathDate;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Actor)) {
                return false;
            }
            Actor actor = (Actor) obj;
            // id is a primitive compared with !=; every other field goes through g9.b_2.m in
            // declaration order, stopping at the first mismatch.
            if (!g9.b_2.m(this.name, actor.name) || !g9.b_2.m(this.birthDate, actor.birthDate) || !g9.b_2.m(this.deathDate, actor.deathDate) || this.id != actor.id || !g9.b_2.m(this.bio, actor.bio) || !g9.b_2.m(this.photo, actor.photo) || !g9.b_2.m(this.role, actor.role)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        kotlinx.datetime.LocalDate partialDate = this.birthDate;
        int i = 0;
        int hashCode2 = (hashCode + (partialDate == null ? 0 : partialDate.hashCode())) * 31;
        kotlinx.datetime.LocalDate partialDate2 = this.deathDate;
        int hashCode3 = (hashCode2 + (partialDate2 == null ? 0 : partialDate2.hashCode())) * 31;
        long j = this.id;
        // Folds the 64-bit id into 32 bits by XORing its high half onto its low half; id
        // 4294967297 (2^32 + 1) gives 2^32 after the XOR, which truncates to 0.
        int i2 = (hashCode3 + ((int) (j ^ (j >>> 32)))) * 31;
        String str = this.bio;
        int hashCode4 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.photo;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.role;
        // i stays 0 when role is null, so the last step adds nothing for a missing role.
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode5 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Actor(name=");
        sb.append(this.name);
        sb.append(", birthDate=");
        sb.append(this.birthDate);
        sb.append(", deathDate=");
        sb.append(this.deathDate);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", bio=");
        sb.append(this.bio);
        sb.append(", photo=");
        sb.append(this.photo);
        sb.append(", role=");
        return A.y_2.A(sb, this.role, ")");
    }
}
