package unnamed;

/** A CardView's delegate, as AppHelper's setCardRadius and updateCardPadding take it. */
public interface CardDelegate {
}
