// Stand-in for `app.ui4.M`, the scope app/ui3's BoxContentLambda (a row's restart lambda) is invoked over: no file
// holds it and the lambda reads no member of it, so it is written as an empty type.
package app.ui4

interface M
