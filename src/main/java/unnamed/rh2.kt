package unnamed

/** The shrunk name of the base that ActorChannel extends; it adds no members of its own. */
interface rh2<E>
