package app.login

import domain.download.EmailPassword

/** The e-mail sign-in's request (its address and password) under the name the sign-in form's coroutine gives it. */
typealias SignInRequest = EmailPassword
