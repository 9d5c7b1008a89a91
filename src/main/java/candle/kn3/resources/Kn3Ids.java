package candle.kn3.resources;

// Ids of the kn3 resources; Kn3Bundle implements it, and no caller reads a member of it.
public interface Kn3Ids
{
}
