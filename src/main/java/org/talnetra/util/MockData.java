/*
 * Builds fixed sample teams, matches, bets and fundraisings as instance fields and hands them out
 * as lists, along with player and bet lists built on demand. Field initializers run in declaration
 * order, so the teams exist before the matches that reference them. Each getter returns a new
 * list, but the fixed getters put the same entity objects in every list, so a change to one entity
 * shows up in later results.
 */
package org.talnetra.util;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.entity.Team;
import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

public class MockData {

	private Team otherTeam = Team.builder()
			.id(1L)
			.name("Inna drużyna")
			.photo("https://s16.postimg.org/dik64sg4l/inny_klub_txt.png")
			.build();

	private Team jagiellonia = Team.builder()
			.id(1L)
			.name("Jagiellonia Białystok")
			.photo("https://s13.postimg.org/hprxtam4n/jagiellonia_txt.png")
			.usersCount(12464)
			.build();

	private Team legia = Team.builder()
			.id(1L)
			.name("Legia Warszawa")
			.photo("https://s22.postimg.org/7b9dmvq29/logo_legia.png")
			.usersCount(1232)
			.build();

	private Team wisla = Team.builder()
			.id(1L)
			.name("Wisła Kraków")
			.photo("https://upload.wikimedia.org/wikipedia/en/b/bd/Wis%C5%82a_Krak%C3%B3w_%28crest%29.png")
			.usersCount(34)
			.build();

	private Team loremTeam = Team.builder()
			.id(1L)
			.name("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Proin nibh augue, suscipit a, scelerisque sed, lacinia in, mi")
			.photo("https://logo-host.example/images/logo.png")
			.usersCount(44)
			.build();


	/**
	 * Kick-off is one hour after this MockData instance was constructed, not after the list is
	 * read, because Instant.now() runs once in the field initializer.
	 */
	private Match firstMatch = Match.builder()
			.homeTeam(jagiellonia)
			.awayTeam(legia)
			.homeGoals(1)
			.awayGoals(1)
			.startsAt(Instant.now().plus(1, ChronoUnit.HOURS))
			.build();


	private Match secondMatch = Match.builder()
			.homeTeam(loremTeam)
			.awayTeam(jagiellonia)
			.homeGoals(2)
			.awayGoals(0)
			.startsAt(Instant.now().plus(1, ChronoUnit.HOURS))
			.build();

	private Match thirdMatch = Match.builder()
			.homeTeam(legia)
			.awayTeam(wisla)
			.homeGoals(3)
			.awayGoals(1)
			.startsAt(Instant.now().plus(1, ChronoUnit.HOURS))
			.build();

	private Match fourthMatch = Match.builder()
			.homeTeam(wisla)
			.awayTeam(loremTeam)
			.homeGoals(2)
			.awayGoals(3)
			.startsAt(Instant.now().plus(1, ChronoUnit.HOURS))
			.build();

	private Bet firstBet = Bet.builder()
			.content("Czy Marek Koniarek wyjdzie w pierwszym składzie?")
			.usersCount(1632)
			.build();

	private Bet secondBet = Bet.builder()
			.content("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Proin nibh augue, suscipit a, scelerisqu")
			.usersCount(4444444)
			.build();

	private Fundraising buildingFundraising = Fundraising.builder()
			.title("Budowa trybuny")
			.description("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Proin nibh augue, suscipit a, scelerisque sed, ")
			.gatheredAmount(20000L)
			.targetedAmount(75000L)
			.participantsCount(114L)
			.build();

	private Fundraising loremFundraising = Fundraising.builder()
			.title("Lorem ipsum dolor sit amet")
			.description("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Proin nibh augue, suscipit a, scelerisque sed, ")
			.gatheredAmount(5L)
			.targetedAmount(15L)
			.participantsCount(3L)
			.build();

	/**
	 * The field initializers do all the work; the constructor only carries the injection
	 * annotation so the dependency graph can create instances.
	 */
	@Inject
	public MockData() {

	}

	public List<Match> getEvents() {
		// Double-brace initialization creates an anonymous ArrayList subclass whose instance
		// initializer adds the four matches in this order.
		return new ArrayList<Match>() {{
			add(firstMatch);
			add(secondMatch);
			add(thirdMatch);
			add(fourthMatch);
		}};
	}

	public List<Bet> getBets() {
		return new ArrayList<Bet>() {{
			add(firstBet);
			add(secondBet);
		}};
	}

	public List<Fundraising> getFundraising() {
		return new ArrayList<Fundraising>() {{
			add(buildingFundraising);
			add(loremFundraising);
		}};
	}

	/**
	 * Only two of the five teams are returned here; the others appear only inside matches.
	 */
	public List<Team> getTeams() {
		return new ArrayList<Team>() {{
			add(jagiellonia);
			add(otherTeam);
		}};
	}

	public List<Player> getPlayers() {
		final List<Player> list = new ArrayList<>();
		// Always produces eleven players with ids 0 through 10. Each name gets its index appended,
		// so index 3 gives a name ending in 3, while the short name, team id and points are the
		// same for all.
		for (int i = 0; i < 11; i++) {
			list.add(Player.builder()
					.id(i)
					.teamId(4600L)
					.name("Piotr Kowalczyk" + i)
					.shortName("Piotr")
					.myPoints(3)
					.build());
		}
		return list;
	}

	/**
	 * Bet i gets id i and usersCount i * 10, so the fourth bet (i = 3) has 30 users. A betsAmount
	 * of zero or less yields an empty list.
	 */
	public List<Bet> getFullBets(int betsAmount) {
		final List<Bet> bets = new ArrayList<>();
		for (int i = 0; i < betsAmount; i++) {
			bets.add(Bet.builder()
					.id(i)
					.content("Czy Messi zdobędzie złotą piłkę? 1")
					.usersCount(i * 10)
					.build());
		}
		return bets;
	}

	public List<Rate> getRates() {
		// Nothing is added, so callers always get an empty, mutable list.
		final List<Rate> rates = new LinkedList<>();

		return rates;
	}
}
