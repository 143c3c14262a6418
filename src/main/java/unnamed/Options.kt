package unnamed

/** The options a load runs with, handed to Transcoder and Encoder. */
class Options
