// A dialog's controller as app/ui4's ScreenLambda hands it on (app.dialogs.model.DialogController), written from it: it
// reads no member of it.
package app.dialogs.model

interface DialogController
