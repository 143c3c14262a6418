package unnamed

/** A tap on a CardList row: runs the card's own action. */
class CardItemClick(val card: CardData) : () -> Unit {
    override fun invoke() {
        card.onClick()
    }
}
