package app.data.items

/** An item, named only by app/ui/actions' Kodein token ItemTypeToken. */
class Item
