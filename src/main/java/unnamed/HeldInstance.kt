package unnamed

/** The single instance ConstantsHolder holds; it carries no state. */
class HeldInstance
