import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Frame;
import java.awt.Window;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Logical and SecFrame, started by their main and used through their fields and buttons
class WindowsTest{
	// what the event thread threw
	final List<Throwable> crashes = new CopyOnWriteArrayList<>();

	@BeforeEach
	void record(){
		// An exception thrown on the event thread does not fail the test by itself, so it is
		// recorded here and checked in close.
		Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
	}

	@AfterEach
	void close() throws Exception{
		// Disposing every frame keeps one test's window from being found by the next.
		SwingUtilities.invokeAndWait(() -> { for (Frame frame : Frame.getFrames()) frame.dispose(); });
		assertEquals(List.of(), crashes);
	}

	// The window of the given class that its main opened
	static Proof frame(Class<?> type){
		for (Frame frame : Frame.getFrames())
			if (type.isInstance(frame) && frame.isShowing()) return new Proof(frame);
		throw new AssertionError("no window " + type.getName());
	}

	// Answers the dialog that is open, if any, with input and returns its message, or null when none is open
	// (it runs on the event thread after what was sent there before, or in the loop of the dialog that this opened)
	static String answer(String input) throws Exception{
		String[] message = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing()){
					// Only dialogs built by JOptionPane are expected, with the pane as their first
					// component.
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					message[0] = pane.getMessage().toString();
					pane.setInputValue(input);
					// Setting the value closes the dialog; an input dialog then returns the input
					// given above.
					pane.setValue(JOptionPane.OK_OPTION);
				}
		});
		return message[0];
	}

	// A proof window, reached through the fields that its code names
	static class Proof{
		final Frame frame;

		Proof(Frame frame){
			this.frame = frame;
		}

		Object field(String name){
			try{
				java.lang.reflect.Field field = frame.getClass().getDeclaredField(name);
				field.setAccessible(true);
				return field.get(frame);
			}
			catch (ReflectiveOperationException e){
				throw new AssertionError(e);
			}
		}

		// Types into the named fields, presses the named button and returns the message of the dialog that this opens, or null
		String press(String button, String... fieldsAndTexts) throws Exception{
			SwingUtilities.invokeAndWait(() -> {
				// Names and texts come in pairs, so an odd count throws out of range.
				for (int i = 0; i < fieldsAndTexts.length; i += 2)
					if (fieldsAndTexts[i].equals("clauseBox")) ((JComboBox) field("clauseBox")).setSelectedItem(fieldsAndTexts[i + 1]);
					else ((JTextField) field(fieldsAndTexts[i])).setText(fieldsAndTexts[i + 1]);
			});
			// The click is queued rather than awaited because it may open a modal dialog that
			// blocks until answer closes it; with no dialog, answer runs after the click and
			// returns null.
			SwingUtilities.invokeLater(((JButton) field(button))::doClick);
			return answer(null);
		}

		// One step of the proof: clause numbers, rule and result
		String step(String first, String second, String rule, String result) throws Exception{
			return press("enterButton", "clause_1", first, "clause_2", second, "clauseBox", rule, "resultField", result);
		}

		// The steps that prove goal p from p<-q, q<-, r<-q,q, after clause numbers out of range or empty,
		// with a wrong resolution and a wrong factorization on the way; returns the messages of their dialogs
		List<String> prove() throws Exception{
			// The list of messages it returns matches these steps one for one, with null for a
			// step taken without a dialog.
			return Arrays.asList(step("1", "9", "Resolution", "<-q"), step("2", "9", "Contradiction", "0"),
				step("", "9", "Factorization", "r<-q"), step("0", "", "Factorization", "r<-q"), step("", "", "Factorization", ""),
				step("4", "", "Negation of goal", "<-p"),
				step("1", "5", "Resolution", "<-r"), step("1", "5", "Resolution", "<-q"),
				step("3", "", "Factorization", "r<-"), step("3", "", "Factorization", "r<-q"),
				step("2", "6", "Contradiction", "0"));
		}

		String output() throws Exception{
			String[] text = new String[1];
			SwingUtilities.invokeAndWait(() -> text[0] = ((JTextArea) field("outputArea")).getText());
			return text[0];
		}
	}

	@Test
	void logicalChecksAProofTypedIn() throws Exception{
		// Main runs on the event thread so its frame exists before frame looks for it.
		SwingUtilities.invokeAndWait(() -> Logical.main(new String[0]));
		Proof gui = frame(Logical.class);
		assertEquals("Error - Enter a valid statement - statement empty.", gui.press("storeButton", "inputField", ""));
		for (String clause : new String[] {"p<-q", "q <-", "r<-q,q"})
			assertNull(gui.press("storeButton", "inputField", clause));
		// The goal is typed but not saved, so this step is refused.
		assertEquals("Error - Enter a goal first.", gui.press("enterButton", "goalField", "p", "clause_1", "4", "clauseBox", "Negation of goal"));
		assertNull(gui.press("saveButton", "goalField", "p"));
		assertEquals(Arrays.asList("Error - Check your statement numbers.", "Check your statement numbers.",
			"Error - Enter a valid statement number.", "Error - Enter a valid statement number.", "Error - Enter a valid statement number.", null, "Error - Invalid result or wrong selection.", null,
			"Error - Invalid Result or wrong selection.", null, "You are successful!"), gui.prove());
		// Refused steps add no line, so the accepted ones are numbered from 5 on.
		assertEquals("1.  p<-q\n2.  q<-\n3.  r<-q,q\n4.  p\n"
			+ "5.  <-p          (4   Negation of goal)\n"
			+ "6.  <-q          (1, 5   Resolution)\n"
			+ "7.  r<-q          (3   Factorization)\n"
			+ "8.  0          (2,6   Contradiction)\n", gui.output());
	}

	@Test
	void secFrameChecksAProofReadFromAFile(@TempDir Path folder) throws Exception{
		// The blank line in the file yields no clause in the output below.
		Path file = Files.writeString(folder.resolve("proof.txt"), "p<-q\nq<-\n\nr<-q,q\np\n");
		// Main is queued rather than awaited because it blocks in its file-name dialog until
		// answer fills it in.
		SwingUtilities.invokeLater(() -> {
			try{
				SecFrame.main(new String[0]);
			}
			catch (IOException e){
				throw new UncheckedIOException(e);
			}
		});
		assertEquals("Enter file Name:", answer(file.toString()));
		assertEquals("ERROR READING FILE", answer(null));
		// No dialog is left open by now, so this only waits for the events queued before it.
		assertNull(answer(null));
		Proof gui = frame(SecFrame.class);
		assertEquals(Arrays.asList("Check your statement numbers", "Check your statement numbers",
			"Enter a valid number", "Enter a valid number", "Enter a valid number", null, "Invalid result or wrong selection", null,
			"Invalid Result or wrong selection", null, "You are successful"), gui.prove());
		// Unlike Logical, given clauses and the goal are labelled, contradiction numbers have a
		// space, and the text ends with END.
		assertEquals("1.  p<-q           ( given )\n2.  q<-           ( given )\n3.  r<-q,q           ( given )\n"
			+ "4.  p             ( goal )\n"
			+ "5.  <-p          (4   Negation of goal)\n"
			+ "6.  <-q          (1, 5   Resolution)\n"
			+ "7.  r<-q          (3   Factorization)\n"
			+ "8.  0          (2, 6   Contradiction)\n \n         END", gui.output());
	}
}
