package app.groups

import app.domain.entities.UserGroup as Group

// Variant 0 yields the lazy list key, variant 1 the content type.
internal class GroupNameSelector(private val variant: Int) : Function1<Group, String> {
    /**
     * Ids are used as keys, so two groups with the same id would collide in the lazy list.
     */
    override fun invoke(group: Group): String = when (variant) {
        0 -> group.id
        else -> "ListItem"
    }

    companion object {
        /**
         * Use for the list key.
         */
        val KeySelector: GroupNameSelector = GroupNameSelector(0)

        /**
         * Use for the content type; every group row shares the "ListItem" type so rows can be
         * reused across items.
         */
        val ContentTypeSelector: GroupNameSelector = GroupNameSelector(1)
    }
}
