package unnamed;

/** What DeviceInfoHelper hands CachedFetcher beside its callable; the copy calls no member of it. */
public final class NetworkInfoFactory {
}
