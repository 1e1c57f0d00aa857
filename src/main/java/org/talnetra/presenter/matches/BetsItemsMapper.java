/*
 * Unwraps a bets response into its item list. A single shared, stateless instance is handed to Rx
 * map calls.
 */
package org.talnetra.presenter.matches;

import org.talnetra.model.data.dto.BetsDto;

import rx.functions.Func1;

final class BetsItemsMapper implements Func1 {

	private static final BetsItemsMapper INSTANCE = new BetsItemsMapper();

	private BetsItemsMapper() {
		// no instantiation
	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call( final Object source ) {
		final BetsDto nextBets = (BetsDto) source;
		return nextBets.getItems();
	}

}
