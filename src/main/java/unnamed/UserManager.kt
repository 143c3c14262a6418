package unnamed

/** The signed-in account, AccountManager. */
typealias UserManager = AccountManager
