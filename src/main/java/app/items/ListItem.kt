package app.items

/** A row of the reader's lists; each kind of row is a subclass with its own view holder. */
abstract class ListItem
