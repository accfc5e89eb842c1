package models

/** What the details page's tabs show (app/ui/screens' SwitchLambda, kind 2); written from it. */
interface DetailsModel

/** A section's tab (app/ui/screens' SwitchLambda, its last kind); written from it. */
interface SectionTab
