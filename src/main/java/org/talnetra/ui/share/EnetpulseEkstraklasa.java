/*
 * Declares sixteen named int constants and an AllTeams array that lists all sixteen in declaration
 * order, for code that must loop over or match these values.
 */
package org.talnetra.ui.share;

public interface EnetpulseEkstraklasa {
    int ARKA_GDYNIA = 8322;
    int TERMALICA_NIECIECZA = 177361;
    int CRACOVIA = 2186;
    int GÓRNIK_ZABRZE = 8020;
    int JAGIELLONIA_BIAŁYSTOK = 1957;
    int KORONA_KIELCE = 8245;
    int LECHIA_GDAŃSK = 8030;
    int LECH_POZNAŃ = 2182;
    int LEGIA_WARSZAWA = 8673;
    int PIAST_GLIWICE = 8028;
    int POGOŃ_SZCZECIN = 8023;
    int SANDECJA_NOWY_SĄCZ = 160419;
    int ŚLĄSK_WROCŁAW = 8025;
    int WISŁA_KRAKÓW = 10265;
    int WISŁA_PŁOCK = 8243;
    int ZAGŁĘBIE_LUBLIN = 8021;

    /**
     * The array is written out by hand, so a new constant also has to be added here to appear in
     * AllTeams.
     */
    int[] AllTeams = {ARKA_GDYNIA, TERMALICA_NIECIECZA, CRACOVIA, GÓRNIK_ZABRZE,
            JAGIELLONIA_BIAŁYSTOK, KORONA_KIELCE, LECHIA_GDAŃSK, LECH_POZNAŃ,
            LEGIA_WARSZAWA, PIAST_GLIWICE, POGOŃ_SZCZECIN, SANDECJA_NOWY_SĄCZ,
            ŚLĄSK_WROCŁAW, WISŁA_KRAKÓW, WISŁA_PŁOCK, ZAGŁĘBIE_LUBLIN};
}
