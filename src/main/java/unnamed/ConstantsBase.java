package unnamed;

/** The base that constant holders such as IntDefaults extend; it holds nothing itself. */
public class ConstantsBase {
}
