// Stand-in for TV Material 3's CardColors (androidx.tv tv-material is not served) under the name app/ui2's ContentLambda
// hands a card's colours by (app.ui3.CardColors): the type alone, as no file reads its members.
package app.ui3

interface CardColors
