package unnamed

/** The outcome of a WeChat sign-in: the authorization code, or the message of a failure. */
class AuthResult private constructor(
    val success: Boolean,
    val wxCode: String,
    val message: String
) {
    constructor(code: String) : this(true, code, "")

    constructor(message: String, errorCode: Int) : this(false, "", message)
}
