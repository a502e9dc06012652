/**
 * Runs Tester's three tests in the build.
 */
public class TesterTest extends Tester {

    public TesterTest(String name) {
        super(name);
    }

}
