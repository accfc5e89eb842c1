package app.detail

/**
 * A dialog the details page shows over itself; the page holds the one shown in a state, null when none (a dismiss,
 * SetStateOrInvokeAction, clears it).
 */
interface ModalState
