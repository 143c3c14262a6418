package unnamed

/** What a recorded change tells of remembered values it adds or drops (Compose keeps its RememberManager internal). */
interface RememberTracker
