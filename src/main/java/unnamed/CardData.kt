package unnamed

/** One row of a CardList: its title, an optional subtitle (empty for none) and what a tap on it does. */
data class CardData(val title: String, val subtitle: String, val onClick: () -> Unit)
