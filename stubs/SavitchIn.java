/***************************************
 Stand-in for SavitchIn, the textbook's console-input class,
 which no package registry serves: only the member that
 CheckMain and EqualsMain call.
****************************************/

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class SavitchIn{

	// Reads one line typed on standard input and returns it without its line end
	// (what is left at the end of the input, maybe empty)
	public static String readLine(){
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		try{
			int c;
			while((c = System.in.read()) != -1 && c != '\n')
				if (c != '\r') line.write(c);
		}
		catch(IOException e){
			throw new UncheckedIOException(e);
		}
		return line.toString();
	}
}
