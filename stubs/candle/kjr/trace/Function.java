// Stand-in for the host runtime's class of the same name (candle.kjr), which nobody serves.
package candle.kjr.trace;

import java.util.Arrays;

// One traced entry into a function of a Unit; its lines go to System.err.
public class Function
{
    private final Unit unit;
    private final String function;

    Function(Unit unit, String function)
    {
        this.unit = unit;
        this.function = function;
        if (isTracing(classOf.Detail)) {
            print("entry");
        }
    }

    // True only for the classes named in the system property kjr.trace, e.g. -Dkjr.trace=Error,Detail.
    public boolean isTracing(classOf traceClass)
    {
        String names = System.getProperty("kjr.trace", "");
        return Arrays.asList(names.split(",")).contains(traceClass.name());
    }

    public void print(String text)
    {
        System.err.println(unit.name + "." + function + ": " + text);
    }

    // Writes the stack trace of what was thrown.
    public void print(Throwable thrown, boolean stackTrace)
    {
        thrown.printStackTrace(System.err);
    }

    // Ends this entry, with what the function hands back.
    public void exitFunction(Object result)
    {
        if (isTracing(classOf.Detail)) {
            print("exit " + result);
        }
    }
}
