/**
 * Runs ten rounds; each reads two strings with SavitchIn.readLine and reports whether
 * Equals.areEqual considers them the same clause.
 */
public class EqualsMain{

	public static void main(String[] args){
		String s1;
		String s2;

		for (int i=0; i<10;i++){
			System.out.println("Premiere chaine:");
			s1 = SavitchIn.readLine();

			System.out.println("Deuxieme chaine:");
			s2 = SavitchIn.readLine();


			if (Equals.areEqual(s1,s2))
				System.out.println("Yes "+ s1 +" equals "+ s2);
			else
				System.out.println("No "+ s1 +" not equals "+ s2);
		}
	}
}
