/*
 * Lets a MatchDto travel inside an Android Parcel: write flattens its fields in a fixed order, and
 * read rebuilds a MatchDto by consuming them in that same order. The nested Team, Player and
 * Incident readers and writers all receive the same IdentityCollection. That collection maps each
 * object already handled to an integer id, so a shared instance is stored once and comes back as
 * one shared object. If any field is moved in write but not in read, every field after it is
 * misread.
 */
package org.talnetra.model.data.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.talnetra.model.domain.entity.Incident;
import org.talnetra.model.domain.entity.Incident$$Parcelable;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Player$$Parcelable;
import org.talnetra.model.domain.entity.Team$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.Instant;

public class MatchDto$$Parcelable
    implements Parcelable, ParcelWrapper<MatchDto> {

  /**
   * Android calls this to rebuild the wrapper on the receiving side; each call starts an empty
   * IdentityCollection, so ids never carry over between parcels.
   */
  public static final Parcelable.Creator<MatchDto$$Parcelable> CREATOR = new Creator<MatchDto$$Parcelable>() {
    @Override
    public MatchDto$$Parcelable createFromParcel(Parcel parcel) {
      return new MatchDto$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MatchDto$$Parcelable[] newArray(int size) {
      return new MatchDto$$Parcelable[size];
    }
  };
  private MatchDto matchDto;

  public MatchDto$$Parcelable(MatchDto matchDto) {
    this.matchDto = matchDto;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh identity map per top-level write means ids are numbered from the start for every
    // parcel.
    write(matchDto, parcel, flags, new IdentityCollection());
  }

  public static void write(MatchDto matchDto, Parcel parcel, int flags, IdentityCollection identityMap
  ) {
    // getKey yields -1 for an object not yet written; a repeat reference, such as the same
    // MatchDto reached twice, costs only this one int the second time.
    int identity = identityMap.getKey(matchDto);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The id assigned by put is written before the fields so read can register the object under
      // the same number.
      parcel.writeInt(identityMap.put(matchDto));
      parcel.writeString(matchDto.venue);
      // Booleans travel as ints, and read takes only 1 as true.
      parcel.writeInt(matchDto.visible ? 1 : 0);
      Team$$Parcelable.write(matchDto.awayTeam, parcel, flags, identityMap);
      parcel.writeString(matchDto.competition);
      parcel.writeInt(matchDto.promoted ? 1 : 0);
      parcel.writeInt(matchDto.homeGoals);
      // -1 marks a null list, so it stays distinct from an empty list, which writes size 0 and no
      // elements.
      if (matchDto.awayPlayers == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(matchDto.awayPlayers.size());
        
        for (Player player : matchDto.awayPlayers) {
          Player$$Parcelable.write(player, parcel, flags, identityMap);
        }
      }
      parcel.writeString(matchDto.currentTime);
      parcel.writeString(matchDto.round);
      if (matchDto.homePlayers == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(matchDto.homePlayers.size());
        
        for (Player player : matchDto.homePlayers) {
          Player$$Parcelable.write(player, parcel, flags, identityMap);
        }
      }
      if (matchDto.incidents == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(matchDto.incidents.size());
        
        for (Incident incident : matchDto.incidents) {
          Incident$$Parcelable.write(incident, parcel, flags, identityMap);
        }
      }
      Team$$Parcelable.write(matchDto.homeTeam, parcel, flags, identityMap);
      // startsAt goes through Java serialization, and read casts the result back to Instant.
      parcel.writeSerializable(matchDto.startsAt);
      parcel.writeString(matchDto.season);
      parcel.writeLong(matchDto.id);
      parcel.writeInt(matchDto.awayGoals);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MatchDto getParcel() {
    return matchDto;
  }

  /**
   * Each readX call here must match the type and position of the corresponding write call above.
   */
  public static MatchDto read(Parcel parcel, IdentityCollection identityMap) {
    MatchDto matchDto;
    int identity = parcel.readInt();
    // A known id is either a finished object, which is returned as-is, or one still being built,
    // which means a reference cycle that cannot be resolved.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      matchDto = (MatchDto) identityMap.get(identity);
    } else {
      // The empty MatchDto is registered before its fields are filled, so a nested Team, Player or
      // Incident that points back at this match resolves to this same instance.
      int nextId = identityMap.reserve();
      matchDto = new MatchDto();
      identityMap.put(nextId, matchDto);
      matchDto.venue = parcel.readString();
      matchDto.visible = parcel.readInt() == 1;
      matchDto.awayTeam = Team$$Parcelable.read(parcel, identityMap);
      matchDto.competition = parcel.readString();
      matchDto.promoted = parcel.readInt() == 1;
      matchDto.homeGoals = parcel.readInt();
      
      int awayPlayersCount = parcel.readInt();
      ArrayList<Player> awayPlayersList;
      // A negative count restores null; otherwise the list is presized, e.g. a count of 11 reads
      // exactly 11 players.
      if (awayPlayersCount < 0) {
        awayPlayersList = null;
      } else {
        awayPlayersList = new ArrayList<Player>(awayPlayersCount);
        
        for (int i = 0; i < awayPlayersCount; i++) {
          Player player;
          player = Player$$Parcelable.read(parcel, identityMap);
          awayPlayersList.add(player);
        }
      }
      matchDto.awayPlayers = awayPlayersList;
      matchDto.currentTime = parcel.readString();
      matchDto.round = parcel.readString();
      
      int homePlayersCount = parcel.readInt();
      ArrayList<Player> homePlayersList;
      if (homePlayersCount < 0) {
        homePlayersList = null;
      } else {
        homePlayersList = new ArrayList<Player>(homePlayersCount);
        for (int i = 0; i < homePlayersCount; i++) {
          Player player;
          player = Player$$Parcelable.read(parcel, identityMap);
          homePlayersList.add(player);
        }
      }
      matchDto.homePlayers = homePlayersList;
      
      int incidentsCount = parcel.readInt();
      ArrayList<Incident> incidentsList;
      if (incidentsCount < 0) {
        incidentsList = null;
      } else {
        incidentsList = new ArrayList<Incident>(incidentsCount);
        
        for (int i = 0; i < incidentsCount; i++) {
          Incident incident;
          incident = Incident$$Parcelable.read(parcel, identityMap);
          incidentsList.add(incident);
        }
      }
      matchDto.incidents = incidentsList;
      matchDto.homeTeam = Team$$Parcelable.read(parcel, identityMap);
      matchDto.startsAt = (Instant) parcel.readSerializable();
      matchDto.season = parcel.readString();
      matchDto.id = parcel.readLong();
      matchDto.awayGoals = parcel.readInt();
      // This puts the finished object under the id taken from the stream, which later
      // back-references in the same parcel look up.
      identityMap.put(identity, matchDto);
    }
    return matchDto;
  }

}
