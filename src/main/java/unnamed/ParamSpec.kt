package unnamed

/** The parameter spec a ParametricMap carries. */
interface ParamSpec
