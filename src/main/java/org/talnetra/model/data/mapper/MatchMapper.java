/*
 * Defines a stateless mapper with no members that Dagger builds through its injectable
 * constructor.
 */
package org.talnetra.model.data.mapper;

import javax.inject.Inject;

public class MatchMapper {
	@Inject
	public MatchMapper() {
	}
}
