package unnamed

/** What set off an action that an ActionCallback receives. */
interface ActionTrigger
