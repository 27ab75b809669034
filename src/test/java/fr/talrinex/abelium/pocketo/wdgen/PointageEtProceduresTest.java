package fr.talrinex.abelium.pocketo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        assertTrue(((fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee.Cellule) l1.get("LB_ACTIVITE")).isVisible());
        assertFalse(((fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee.Cellule) l2.get("LB_ACTIVITE")).isVisible());
        assertEquals("", l2.get("ACTIVITE_CH").getString());
        assertEquals(f.mWD_IM_CHECKED.getString(), l1.get("PETITDEJ_IN").getString());
        assertEquals(f.mWD_IM_CHECKBOX_VIDE.getString(), l1.get("COLLATION_IN").getString());
        assertEquals("Mardi 17 Mars 2026", l2.get("DATE_AFFICHEE_DA").getString());
        String ecran = Appli.textes(a);
        assertTrue(ecran, ecran.contains("2 pointages à synchroniser") && ecran.contains("Paul Martin")
                && ecran.contains("Mme Durand") && ecran.contains("Lundi 16 Mars 2026") && !ecran.contains("Rien") && !ecran.contains(".png"));
    }
}
