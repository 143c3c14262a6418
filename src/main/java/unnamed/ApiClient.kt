package unnamed

/** The backend's client as the VIP screen names it: ApiManager, whose getApi() is its service(). */
typealias ApiClient = ApiManager
