package providers

/** The provider of programmes, named only by app/ui/epgdetail's Kodein token ProgramTypeToken. */
interface ProgramProvider
