/*
 * Checks the static rule helpers on clause strings written as head, arrow and comma-separated
 * body, where an empty head marks a negative clause and an empty body marks a fact.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

// The rules under the steps of a proof: Rule, Equals and Check
class RulesTest{

	@Test
	void resolutionTakesTheHeadOutOfTheNegativeClause(){
		// The argument order does not matter; the negative clause's remaining body term r comes
		// before q from the other clause's body.
		assertEquals("<-r,q", Rule.resolution("p<-q", "<-p,r"));
		assertEquals("<-r,q", Rule.resolution("<-p,r", "p<-q"));
		// Only one matching p is removed, so the second p stays, giving <-p,q.
		assertEquals("<-p,q", Rule.resolution("p<-q", "<-p,p"));
		// Each failing shape expects its own message: no match with the negative clause second,
		// then first, and two positive clauses.
		assertEquals("Please check your Statements", Rule.resolution("p<-q", "<-r"));
		assertEquals("Please Check your Statement", Rule.resolution("<-r", "p<-q"));
		assertEquals("Please check your entries", Rule.resolution("p<-q", "r<-p"));
	}

	@Test
	void contradictionNeedsAFactAndItsNegation(){
		// Either order counts, but the negative side must hold exactly the fact's head, so <-q,r
		// or two negatives fail.
		assertTrue(Rule.contradiction("q<-", "<-q"));
		assertTrue(Rule.contradiction("<-q", "q<-"));
		assertFalse(Rule.contradiction("q<-", "<-r"));
		assertFalse(Rule.contradiction("<-q,r", "q<-"));
		assertFalse(Rule.contradiction("<-q", "<-q"));
	}

	@Test
	void aFactHasAHeadAndNoBody(){
		assertTrue(Rule.isAfact("p <-"));
		assertFalse(Rule.isAfact("p<-q"));
		assertFalse(Rule.isAfact("<-p"));
		assertFalse(Rule.isAfact(""));
	}

	@Test
	void clausesAreEqualWithTheSameHeadAndBodyTerms(){
		// Spaces, body order and repeated body terms are ignored; heads must match, and a fact
		// never equals a clause with a body.
		assertTrue(Equals.areEqual("p<-", "p <-"));
		assertFalse(Equals.areEqual("p<-", "q<-"));
		assertTrue(Equals.areEqual("<-a,b", "<-b,a"));
		assertFalse(Equals.areEqual("<-a,b", "<-a"));
		assertTrue(Equals.areEqual("r<-q,q", "r<-q"));
		assertFalse(Equals.areEqual("p<-q", "r<-q"));
		assertFalse(Equals.areEqual("p<-", "<-p"));
		assertFalse(Equals.areEqual("p<-", "p<-q"));
		assertFalse(Equals.areEqual("p<-q", "p<-"));
	}

	@Test
	void statementsHaveAHeadAndGoalsAreNames(){
		assertTrue(Check.isStatement("p <- q, r"));
		assertTrue(Check.isStatement("p<-"));
		assertFalse(Check.isStatement("<-q"));
		// A head starting with a digit is rejected, while isString accepts trailing digits but no
		// arrow or space.
		assertFalse(Check.isStatement("1p<-q"));
		assertFalse(Check.isStatement("p"));
		assertTrue(Check.isString("p1"));
		assertFalse(Check.isString("p<-"));
		assertFalse(Check.isString(" "));
	}
}
