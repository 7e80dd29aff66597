package sdk.ads.core.target;

/**
 * The target an AdSlot is aimed at; it carries nothing yet.
 */
public class AdTarget {
}
