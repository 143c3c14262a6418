package unnamed;

/** What DeviceInfoHelper and AppHelper pass along with an id lookup or a pay result; neither calls a member of it. */
public interface IdCallback {
}
