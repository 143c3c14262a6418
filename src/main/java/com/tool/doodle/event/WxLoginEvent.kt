package com.tool.doodle.event

/** The sign-in result that WXEntryActivity posts, as the login screen names it. */
typealias WxLoginEvent = unnamed.AuthResult
