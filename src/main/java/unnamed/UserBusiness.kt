package unnamed

import android.content.Context

/** The account part of the home screen's businesses; the side effects read the account from UserManager. */
class UserBusiness(val context: Context)
