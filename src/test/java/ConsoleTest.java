/*
 * Runs the console programs CheckMain and EqualsMain on typed input by swapping System.in and
 * System.out for byte buffers, then checks only the verdict lines they print, ignoring any
 * prompts.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

// CheckMain and EqualsMain, typed to on standard input
class ConsoleTest{

	// Runs a console program on what is typed and returns the lines that it prints
	static List<String> run(Runnable program, String typed){
		// The real streams are kept so the finally block restores them even if the program throws;
		// otherwise later tests would read and print through these buffers.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes()));
		System.setOut(new PrintStream(printed, true));
		try{
			program.run();
		}
		finally{
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString().lines().collect(Collectors.toList());
	}

	@Test
	void checkMainSaysWhetherTheLineIsAStatement(){
		List<String> statement = run(() -> CheckMain.main(new String[0]), "p <- q, r\n");
		// The last printed line is taken because the verdict comes after anything printed earlier.
		assertEquals("p <- q, r statement", statement.get(statement.size() - 1));
		List<String> negative = run(() -> CheckMain.main(new String[0]), "<-q\n");
		assertEquals("<-q non statement", negative.get(negative.size() - 1));
	}

	@Test
	void equalsMainAnswersTenPairs(){
		// Four lines repeated five times make twenty lines, read as ten pairs, so indexes 8 and 9
		// are the first and second pairs of the fifth repetition.
		List<String> answers = run(() -> EqualsMain.main(new String[0]), "p<-q,r\np <- r, q\np<-\np<-q\n".repeat(5))
			.stream().filter(line -> line.startsWith("Yes ") || line.startsWith("No ")).collect(Collectors.toList());
		assertEquals(10, answers.size());
		assertEquals("Yes p<-q,r equals p <- r, q", answers.get(8));
		assertEquals("No p<- not equals p<-q", answers.get(9));
	}
}
