package app.billing

/** The providers' sign-in validators by provider type, as SourceFetchLambda reads them (EventSource's sources). */
val EventSource.validators: Map<ProviderType, CredentialsValidator> get() = sources
