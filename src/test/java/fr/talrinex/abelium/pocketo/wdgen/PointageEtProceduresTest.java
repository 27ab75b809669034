package fr.talrinex.abelium.pocketo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Fen_Pointage, and the public procedures and classes that nothing in the first commit calls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class PointageEtProceduresTest {

    private static WDChaineA s(String v) { return new WDChaineA(v); }

    /** A gPointages line: the given columns (1-based, "n=value"), the others empty, 30 in all. */
    private static String ligne(String... cols) {
        String[] c = new String[30];
        java.util.Arrays.fill(c, "");
        for (String kv : cols) { int i = kv.indexOf('='); c[Integer.parseInt(kv.substring(0, i)) - 1] = kv.substring(i + 1); }
        return String.join("[|]", c);
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fenPointageAfficheUneLigneParPointageEtLeTitre() throws Exception {
        Appli.demarrer(1000);
        GWDPPocketo_V2.vWD_gPointages.setValeur(
                ligne("1=12", "2=3", "3=Vacances", "4=3_Cantine_0#7_Garderie_1", "5=20260316", "6=0830", "7=1200",
                        "9=1", "10=0", "20=Mme Durand", "21=5", "22=Piscine", "27=Présent", "28=Paul Martin")
                + "[RC]" + ligne("1=14", "2=3", "4=3_Cantine_0", "5=20260317", "9=0", "21=0", "22=Rien") + "[RC]");
        GWDPPocketo_V2.ms_Project.mWD_Fen_Accueil.mWD_BB_SYNCHRO_POINTAGES.clicSurBoutonGauche();
        Activity a = Appli.attendre(500);
        GWDFFen_Pointage f = GWDPPocketo_V2.ms_Project.mWD_Fen_Pointage;
        assertTrue(a instanceof GWDFFen_Pointage.WDActiviteFenetre);
        assertFalse(GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge.isOuverte());
        assertEquals("2 pointages à synchroniser", f.mWD_LB_TITRE_ECRAN.getString());
        assertEquals(2, f.mWD_ZR_POINTAGES.getNbLignes());
        WDObjet l1 = f.mWD_ZR_POINTAGES.get(1), l2 = f.mWD_ZR_POINTAGES.get(2);
        assertEquals("7", l1.get("IDRUBRIQUE").getString());
        assertEquals("Garderie", l1.get("RUBRIQUE_CH").getString());
        assertEquals("3_Cantine#7_Garderie", l1.get("COMBORUBRIQUE_CH").getString());
        assertEquals("< Aucune >", l2.get("RUBRIQUE_CH").getString());
        assertEquals("Piscine", l1.get("ACTIVITE_CH").getString());
        assertTrue(((WDZoneRepetee.Cellule) l1.get("LB_ACTIVITE")).isVisible());
        assertFalse(((WDZoneRepetee.Cellule) l2.get("LB_ACTIVITE")).isVisible());
        assertEquals(f.mWD_IM_CHECKED.getString(), l1.get("PETITDEJ_IN").getString());
        assertEquals(f.mWD_IM_CHECKBOX_VIDE.getString(), l1.get("COLLATION_IN").getString());
        assertEquals("Mardi 17 Mars 2026", l2.get("DATE_AFFICHEE_DA").getString());
        String ecran = Appli.textes(a);
        assertTrue(ecran, ecran.contains("2 pointages à synchroniser") && ecran.contains("Paul Martin")
                && ecran.contains("Mme Durand") && ecran.contains("Lundi 16 Mars 2026") && !ecran.contains("Rien") && !ecran.contains(".png"));
        // Ids and the combo's list stay in the rows, unseen; row 1 wraps within the 800 dp screen: its last cell is there, whole.
        for (String cache : new String[] {"12", "3", "5", "7", "3_Cantine#7_Garderie"}) assertFalse(cache, ("\n" + ecran).contains("\n" + cache + "\n"));
        View derniere = ((ViewGroup) ((ViewGroup) ((WDActivite) a).getVue(f.mWD_ZR_POINTAGES)).getChildAt(0)).getChildAt(0);
        while (derniere instanceof ViewGroup) derniere = ((ViewGroup) derniere).getChildAt(((ViewGroup) derniere).getChildCount() - 1);
        int[] xy = new int[2];
        derniere.getLocationOnScreen(xy);
        assertTrue(xy[0] + " " + derniere.getWidth(), xy[0] + derniere.getWidth() <= a.getWindow().getDecorView().getWidth()
                && ((TextView) derniere).getLineCount() == 1);
    }

    @Test
    public void lesPlagesDeDatesEtDHorairesDeOUtil() throws Exception {
        Appli.demarrer(500);
        GWDCO_UTIL u = (GWDCO_UTIL) ((WDInstance) GWDPPocketo_V2.vWD_oUtil).getObjet();
        assertTrue(u.fWD_dateDansPeriode(s("20260101"), s(""), s("20260301")).getBoolean());
        assertTrue(u.fWD_dateDansPeriode(s("20260101"), s("20260301"), s("20260301")).getBoolean());
        assertFalse(u.fWD_dateDansPeriode(s("20260101"), s("20260228"), s("20260301")).getBoolean());
        assertFalse(u.fWD_dateDansPeriode(s("20260302"), s(""), s("20260301")).getBoolean());
        // bounds count only when the overlapping minute is allowed (the default of the 3-argument form)
        assertTrue(u.fWD_heureDansTrancheHoraire(s("0800"), s("0800"), s("1200")).getBoolean());
        assertFalse(u.fWD_heureDansTrancheHoraire(s("0800"), s("0800"), s("1200"), new WDBooleen(false)).getBoolean());
        assertTrue(u.fWD_heureDansTrancheHoraire(s("0801"), s("0800"), s("1200"), new WDBooleen(false)).getBoolean());
        // ranges: empty, equal, overlapping, touching, inside, apart, over midnight
        assertFalse(u.fWD_horaireDansHoraire(s(""), s("\u0004"), s("0800"), s("1200")).getBoolean());
        assertTrue(u.fWD_horaireDansHoraire(s("0800"), s("1200"), s("0800"), s("1200")).getBoolean());
        assertTrue(u.fWD_horaireDansHoraire(s("0700"), s("0900"), s("0800"), s("1200")).getBoolean());
        assertFalse(u.fWD_horaireDansHoraire(s("0700"), s("0800"), s("0800"), s("1200")).getBoolean());
        assertTrue(u.fWD_horaireDansHoraire(s("0700"), s("0800"), s("0800"), s("1200"), new WDBooleen(true)).getBoolean());
        assertFalse(u.fWD_horaireDansHoraire(s("1300"), s("1400"), s("0800"), s("1200")).getBoolean());
        assertTrue(u.fWD_horaireDansHoraire(s("2200"), s("0600"), s("0500"), s("0700")).getBoolean());
        assertFalse(u.fWD_horaireDansHoraire(s("2200"), s("0600"), s("0700"), s("0800")).getBoolean());
        assertTrue(u.fWD_horaireDansHoraire(s("0500"), s("0700"), s("2200"), s("0600")).getBoolean());
        assertTrue(u.fWD_horaireDansHoraire(s("2300"), s("0100"), s("2200"), s("0600")).getBoolean());
        WDTableauSimple t1 = new WDTableauSimple(1, new int[]{0}, 0, 19), t2 = new WDTableauSimple(1, new int[]{0}, 0, 19);
        for (String v : new String[]{"3", "5", "9"}) t1.ajouter(s(v));
        t2.ajouter(s("4"));
        assertFalse(u.fWD_valeurCommuneDansTableaux(t1, t2).getBoolean());
        t2.ajouter(s("9"));
        assertTrue(u.fWD_valeurCommuneDansTableaux(t1, t2).getBoolean());
        assertTrue(u.fWD_valeurCommuneDansTableaux(t2, t1).getBoolean());
    }

    @Test
    public void versionsSeriesPourcentagesDatesEtHauteurs() throws Exception {
        Appli.demarrer(500);
        assertEquals("002010005098", GWDCC_VERSIONNING.fWD_numeroVersionVersChaine(s("2.10.5b")).getString());
        assertEquals("002002001000", GWDCC_VERSIONNING.fWD_numeroVersionVersChaine(s("2.2.1")).getString());
        assertTrue(GWDCC_VERSIONNING.fWD_versionMinimaleRequiseInstallee(s("2.2.1"), s("2.10.0")).getBoolean());
        assertFalse(GWDCC_VERSIONNING.fWD_versionMinimaleRequiseInstallee(s("2.2.1a"), s("2.2.1")).getBoolean());
        assertFalse(GWDCC_VERSIONNING.fWD_versionSuperieureDisponible(s("2.2.1"), s("2.2.1")).getBoolean());
        assertTrue(GWDCC_VERSIONNING.fWD_versionSuperieureDisponible(s("2.2.1"), s("2.2.1a")).getBoolean());
        assertFalse(GWDCC_VERSIONNING.fWD_versionSuperieureDisponible(s("2.10.0"), s("2.9.9")).getBoolean());
        WDChaineA serie = s("");
        GWDCC_UTIL.fWD_ajouteSerie(serie, s("a"));
        GWDCC_UTIL.fWD_ajouteSerie(serie, s(""));
        GWDCC_UTIL.fWD_ajouteSerie(serie, s("b"), s(";"));
        GWDCC_UTIL.fWD_ajouteSerie(serie, s(""), s(";"), new WDBooleen(true));
        assertEquals("a;b;", serie.getString());
        assertEquals("33%", GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(new WDEntier(1), new WDEntier(3)).getString());
        assertEquals("67%", GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(new WDEntier(2), new WDEntier(3)).getString());
        assertEquals("DivParZero%", GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(new WDEntier(2), new WDEntier(0)).getString());
        assertEquals("Dimanche 1 Février 2026", GWDCPProceduresGlobales.fWD_pG_DATE_VERS_LETTRES(s("20260201")).getString());
        assertEquals("ETÉ", GWDCPProceduresGlobales.fWD_pG_PERMIERE_LETTRE_MAJUSCULE(s("eTÉ")).getString());
        assertEquals("45", GWDCPProceduresGlobales.fWD_pG_CALCULER_HAUTEUR_CHAMP_TEXTE(s("Bonjour les enfants\r\nà demain"), new WDEntier(10), new WDEntier(15)).getString());
        // a download's progress: the gauge opens with it, then closes when told to end
        assertTrue(GWDCPProceduresGlobales.fWD_pG_JAUGE_FTP(new WDEntier(200), new WDEntier(50)).getBoolean());
        GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE();
        GWDFFen_Jauge jauge = GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge;
        assertTrue(jauge.isOuverte());
        assertEquals("Téléchargement en cours ...", jauge.mWD_LB_JAUGE.getString());
        assertEquals(50, jauge.mWD_JA_JAUGE.getProgressValue());
        assertEquals(200, jauge.mWD_JA_JAUGE.getMaxProgress());
        GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE(new WDBooleen(true));
        assertFalse(jauge.isOuverte());
        // socket messages: encoded, compressed, and back
        assertEquals("RE9TU0lFUlNbfF0xMg==", GWDCPProceduresGlobales.fWD_pG_ENCODE64(s("DOSSIERS[|]12")).getString());
        String m = "DOSSIERS[|]12[RC]Élodie ça va ?\r\n" + "x".repeat(300);
        WDObjet c = GWDCPProceduresGlobales.fWD_pG_COMPRESS(s(m));
        assertTrue(c.getString().length() < m.length());
        assertEquals(m, GWDCPProceduresGlobales.fWD_pG_DECOMPRESS(c).getString());
        // empty or cut-short data ends with the error text instead of waiting for more input
        java.util.concurrent.ExecutorService ex = java.util.concurrent.Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
        for (String coupe : new String[]{"", c.getString().substring(0, 12)})
            assertTrue(coupe, ex.submit(() -> GWDCPProceduresGlobales.fWD_pG_DECOMPRESS(s(coupe)).getString())
                    .get(10, java.util.concurrent.TimeUnit.SECONDS).startsWith("Une erreur est survenue : "));
    }

    /** Writes a record with the app's own HF calls: file, then item=value pairs. */
    private static void enr(String fichier, String... kv) {
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(fichier));
        for (int i = 0; i < kv.length; i += 2) WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(kv[i]).setValeur(kv[i + 1]);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(fichier));
    }

    /** Runs a procedure, answering each Fen_Info it opens with OK from the main looper; gives result + messages. */
    private static String avecMessages(java.util.concurrent.Callable<WDObjet> appel) throws Exception {
        android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
        StringBuilder messages = new StringBuilder();
        Runnable[] ok = new Runnable[1];
        ok[0] = () -> {
            GWDFFen_Info info = GWDPPocketo_V2.ms_Project.mWD_Fen_Info;
            if (info.isOuverte() && GWDPPocketo_V2.vWD_gInfoActif.getBoolean()) {
                messages.append(" | ").append(info.mWD_LB_MESSAGE.getString());
                info.mWD_BTN_OK.clicSurBoutonGauche();
            }
            h.postDelayed(ok[0], 50);
        };
        h.post(ok[0]);
        try { return appel.call().getString() + messages; } finally { h.removeCallbacks(ok[0]); }
    }

    @Test
    public void rubriquesValeursLibresEtEtablissementsSurLesFichiers() throws Exception {
        Appli.demarrer(500);
        for (String f : new String[]{"dossier_inscription", "periode", "accueils", "rubriqueplanning", "etablissements"})
            WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent(f));
        enr("etablissements", "idetablissements", "1", "typestructure_ch", "Crèche");
        enr("etablissements", "idetablissements", "2", "typestructure_ch", "Crèche");
        enr("etablissements", "idetablissements", "3", "typestructure_ch", "CLSH / Périscolaire");
        enr("accueils", "idaccueils", "10", "idetablissements", "3", "accueil_ch", "Mercredis", "liste_valeurs_ch", "a;b", "selection_multiple_bo", "1");
        enr("accueils", "idaccueils", "11", "idetablissements", "1", "liste_valeurs_ch", "x;y");
        enr("accueils", "idaccueils", "12", "idetablissements", "2", "liste_valeurs_ch", "y;INACTIF;z");
        enr("accueils", "idaccueils", "13", "idetablissements", "3", "liste_valeurs_ch", "[AUCUNE_VALEUR_SAISIE]");
        enr("periode", "idperiode", "5", "idaccueils", "10");
        enr("periode", "idperiode", "6", "idaccueils", "99");
        enr("dossier_inscription", "iddossier_inscription", "100", "type_structure_ch", "CLSH / Périscolaire", "nomreferent_ch", "Durand");
        enr("dossier_inscription", "iddossier_inscription", "101", "type_structure_ch", "Crèche", "idaccueils", "11");
        enr("dossier_inscription", "iddossier_inscription", "102", "type_structure_ch", "Crèche", "idaccueils", "98");
        enr("rubriqueplanning", "idrubriqueplanning", "4", "accueilsrubrique_ch", "10;11", "libellerubplanning_ch", "Cantine");
        enr("rubriqueplanning", "idrubriqueplanning", "9", "accueilsrubrique_ch", "11", "libellerubplanning_ch", "Garderie");
        WDTableauSimple rub = new WDTableauSimple(1, new int[]{0}, 0, 8);
        for (int r : new int[]{4, 9, 7}) rub.ajouter(new WDEntier(r));

        assertEquals("4 | La rubrique Garderie ne correspond pas au mode d'accueil Mercredis du pointage pour le dossier Durand.\r\n"
                + "Impossible d'enregistrer cette rubrique. | Impossible de se positionner sur la rubrique de planning.",
                avecMessages(() -> GWDCPProceduresGlobales.fWD_pG_CONTROLE_RUBRIQUES(new WDEntier(100), new WDEntier(5), rub)));
        assertEquals("4;9 | Impossible de se positionner sur la rubrique de planning.",
                avecMessages(() -> GWDCPProceduresGlobales.fWD_pG_CONTROLE_RUBRIQUES(new WDEntier(101), new WDEntier(0), rub)));
        assertEquals(" | Impossible de se positionner sur l'accueil (DIABOLO)",
                avecMessages(() -> GWDCPProceduresGlobales.fWD_pG_CONTROLE_RUBRIQUES(new WDEntier(100), new WDEntier(6), rub)));
        assertEquals(" | Impossible de se positionner sur la période (DIABOLO)",
                avecMessages(() -> GWDCPProceduresGlobales.fWD_pG_CONTROLE_RUBRIQUES(new WDEntier(100), new WDEntier(7), rub)));
        assertEquals(" | Impossible de se positionner sur l'accueil (AUTRE)",
                avecMessages(() -> GWDCPProceduresGlobales.fWD_pG_CONTROLE_RUBRIQUES(new WDEntier(102), new WDEntier(0), rub)));
        assertEquals(" | Impossible de se positionner sur le dossier d'inscription.",
                avecMessages(() -> GWDCPProceduresGlobales.fWD_pG_CONTROLE_RUBRIQUES(new WDEntier(103), new WDEntier(5), rub)));

        String clsh = "CLSH / Périscolaire";
        assertEquals("1[|]a;b", GWDCPProceduresGlobales.fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(new WDEntier(0), new WDEntier(5), s(clsh)).getString());
        assertEquals("AUCUNE", GWDCPProceduresGlobales.fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(new WDEntier(13), new WDEntier(0), s(clsh)).getString());
        assertEquals("ERREUR", GWDCPProceduresGlobales.fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(new WDEntier(0), new WDEntier(6), s(clsh)).getString());
        assertEquals("1[|]x;y;z", GWDCPProceduresGlobales.fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(new WDEntier(0), new WDEntier(0), s("Crèche")).getString());
        assertEquals("INACTIF", GWDCPProceduresGlobales.fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(new WDEntier(0), new WDEntier(0), s("Halte")).getString());

        GWDCsFiltreListe filtre = (GWDCsFiltreListe) GWDPPocketo_V2.vWD_gFiltreListe;
        String[][] cas = {{"TYPESTRUCTURE", "Crèche", "1;2"}, {"ETABLISSEMENT", "7", "7"}, {"ACCUEIL", "12", "2"},
                {"PERIODE", "5", "3"}, {"PERIODE", "6", ""}, {"TOUS", "", "1;2;3"}};
        for (String[] c : cas) {
            filtre.mWD_TypeRattachement.setValeur(c[0]);
            filtre.mWD_Rattachement.setValeur(c[1]);
            assertEquals(c[0] + " " + c[1], c[2], WDAPITableau.tableauVersChaine(GWDCPProceduresGlobales.fWD_pG_ListerEtablissementsDepuisRattachement(), ";").getString());
        }
    }

    @Test
    public void lHistoriqueDesPointages() throws Exception {
        Appli.demarrer(500);
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("pointages"));
        enr("pointages", "iddossier_inscription", "12", "date_da", "20260316", "heure_he", "0830", "depart_arrivee_ch", "A",
                "idperiode", "3", "petitdej_in", "1", "collation_in", "0", "repasmidi_in", "1", "gouter_in", "0", "repassoir_in", "0");
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("pointages"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
        GWDCO_SOCKET_CLIENT sc = (GWDCO_SOCKET_CLIENT) ((WDInstance) GWDPPocketo_V2.vWD_oSocket).getObjet();
        String l = sc.fWD_pointageRenvoiLigneHistorique().getString();
        assertTrue(l, l.matches("12\t20260316\t0830\\d*\tA\t3\t1\t0\t1\t0\t0\r\n"));
        File rep = WDAPIFichier.fichier(".");
        for (File f : rep.listFiles((d, n) -> n.endsWith(".HIS"))) f.delete();
        sc.fWD_pointageStockeHistorique(s(l + l));
        File[] his = rep.listFiles((d, n) -> n.matches(WDAPIDate.dateSys().getString() + "-\\d{6,8}\\.HIS"));
        assertEquals(1, his.length);
        assertEquals(l + l, new String(java.nio.file.Files.readAllBytes(his[0].toPath()), "windows-1252"));
    }
}
