package app.arithmetic

/** The quotient part of a DivisionResult (it names nothing more of it). */
interface Quotient
