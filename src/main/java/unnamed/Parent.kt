package unnamed

/** Something a NodeBase can be attached under. */
interface Parent
