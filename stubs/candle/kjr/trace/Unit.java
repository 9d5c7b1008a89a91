// Stand-in for the host runtime's class of the same name (candle.kjr), which nobody serves.
package candle.kjr.trace;

// A traced unit of code: a class, its package and its revision.
public class Unit
{
    final String name;

    public Unit(String name, String pkg, String revision)
    {
        this.name = name;
    }

    // Enters the named function of this unit; the entry ends with Function.exitFunction.
    public Function entry(entryOf kind, String function)
    {
        return new Function(this, function);
    }
}
