/*
 * Global procedures for the app, all static and sharing state through the globals on
 * GWDPPocketo_V2. One group drives a progress gauge: PG_JAUGE stores a label, value and maximum,
 * and PG_GESTION_JAUGE later draws them in the gauge window or closes it when the maximum is -1.
 * Sync procedures run GWDCO_SOCKET_CLIENT steps in a fixed order and feed that gauge between
 * steps. Other helpers show dialogs on the main thread, turn text into zlib-plus-Base64 and back,
 * and look up records through WDAPIHF. The rest fill repeater rows, load settings from the INI
 * file, write a log and reindex data files.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.codec.binary.Base64;

/**
 * WD-style procedures call initExecProcGlobale with their own name first and finExecProcGlobale in
 * a finally block, so the closing call still runs on an early return or an exception. The PGJ_
 * methods are plain Java and skip that pair.
 */
class GWDCPProceduresGlobales extends WDCollProcAndroid
{

    /**
     * Turns text into Base64 of a zlib stream at best compression; PGJ_DECOMPRESS reverses it, and
     * fWD_pG_COMPRESS calls it outside test mode.
     */
    public static String PGJ_COMPRESS(String myString )
    {
        // getBytes and the new String in PGJ_DECOMPRESS both use the platform default charset, so
        // only text that passes through that charset survives a round trip.
        byte [] myByte = myString.getBytes();
        Deflater compressor = new Deflater();
        compressor.setLevel(Deflater.BEST_COMPRESSION);
        compressor.setInput(myByte);
        // finish must come before the deflate loop; without it the compressor keeps waiting for
        // more input and finished() never becomes true.
        compressor.finish();
        // The stream starts with the input length as its capacity and grows if the compressed data
        // turns out larger, as it can for short or random text.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(myByte.length);
        byte[] buf = new byte[1024];
        // Each deflate call copies at most 1024 bytes out of the compressor; the loop repeats
        // until the stream end has been written, whatever the input size.
        while (!compressor.finished())
        {
            int count = compressor.deflate(buf);
            bos.write(buf, 0, count);
        }
        compressor.end();
        try
        {
            bos.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        byte[] compressedMyByte = bos.toByteArray();
        // encodeBase64 on a byte array gives one unbroken line, so the result holds no line breaks
        // and is plain ASCII.
        byte [] encodedBytes = Base64.encodeBase64(compressedMyByte);
        String compressedMyString = new String( encodedBytes);
        return compressedMyString;
    }

    /**
     * Expects text produced by PGJ_COMPRESS. Characters outside the Base64 alphabet are ignored by
     * decodeBase64. A corrupt or incomplete zlib stream does not throw; the text "Une erreur est survenue : "
     * plus the exception is returned in place of the data.
     */
    public static String PGJ_DECOMPRESS(String compressedMyString)
    {
        Inflater decompressor = new Inflater();
        // The Base64 text is decoded with the default charset; the zlib header produced by
        // Deflater in PGJ_COMPRESS is expected at the start of the bytes.
        byte [] compressedMyByte = Base64 .decodeBase64(compressedMyString.getBytes());
// Comprimé.
        decompressor.setInput(compressedMyByte);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(compressedMyByte.length);
        byte[] buf = new byte[4096];
        // The loop ends when the inflater reaches the end of the zlib stream marked by finish on
        // the compressing side. Input that ends before it (empty or cut short) is an error.
        while (!decompressor.finished())
        {
            try
            {
                int count = decompressor.inflate(buf);
                // inflate returns 0 when it needs more input or a preset dictionary; without this
                // check a truncated stream would keep the loop spinning forever, because
                // finished() would never become true.
                if (count == 0 && (decompressor.needsInput() || decompressor.needsDictionary()))
                    throw new DataFormatException("flux incomplet");
                bos.write(buf, 0, count);
            }catch (DataFormatException e){
                // end releases the inflater before the error text is returned, so the early return
                // does not leave it open.
                decompressor.end();
                return "Une erreur est survenue : " + e;
            }
        }
        decompressor.end();
        try
        {
            bos.close();
        } catch (Exception e)
        { return "Exception2";
        }
        byte[] decompressedMyByte = bos.toByteArray();
        // Decoded bytes become text through the default charset, which matches the charset
        // PGJ_COMPRESS used to encode.
        String decompressedMyString = new String(decompressedMyByte);
        return decompressedMyString;
    }

    /**
     * Records the progress text, the current value and the maximum in the shared globals; nothing
     * is drawn here, and the globals only reach the screen when fWD_pG_GESTION_JAUGE runs.
     */
    public static void fWD_pG_JAUGE(WDObjet vWD_pLib, WDObjet vWD_pVal, WDObjet vWD_pValMax)
    {
        initExecProcGlobale("PG_JAUGE");
        try
        {
            vWD_pLib = WDParametre.traiterParametre(vWD_pLib, 1, false, 19);
            vWD_pVal = WDParametre.traiterParametre(vWD_pVal, 2, false, 8);
            vWD_pValMax = WDParametre.traiterParametre(vWD_pValMax, 3, false, 8);

            // A maximum of -1 means keep the maximum already stored, so a caller can move the
            // value without resetting the scale. For example, (lib, 40, -1) after (lib, 0, 100)
            // shows 40 out of 100.
            if (vWD_pValMax.opDiff(-1))
            {
                GWDPPocketo_V2.vWD_gJaugeMax.setValeur(vWD_pValMax);
            }
            GWDPPocketo_V2.vWD_gJaugeLib.setValeur(vWD_pLib);
            GWDPPocketo_V2.vWD_gJaugeEnCours.setValeur(vWD_pVal);
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * The overloads fill in the missing arguments: default text "Opération en cours", value 0 and
     * maximum -1, the last one leaving the stored maximum unchanged.
     */
    public static void fWD_pG_JAUGE()
    {
        fWD_pG_JAUGE(new WDChaineA("Opération en cours"), new WDEntier(0), new WDEntier(-1));
    }

    public static void fWD_pG_JAUGE(WDObjet vWD_pLib)
    {
        fWD_pG_JAUGE(vWD_pLib, new WDEntier(0), new WDEntier(-1));
    }

    public static void fWD_pG_JAUGE(WDObjet vWD_pLib, WDObjet vWD_pVal)
    {
        fWD_pG_JAUGE(vWD_pLib, vWD_pVal, new WDEntier(-1));
    }

    /**
     * Runs a full sync of the groups ticked in Fen_Synchro. It authenticates, then syncs
     * parameters, children, plannings, activities, people, medical files and authorisations in
     * that order, and finally reindexes. The first step that returns false ends the procedure.
     */
    public static void fWD_pG_SYNCHRO_ENFANTS()
    {
        initExecProcGlobale("PG_SYNCHRO_ENFANTS");
        try
        {
            // The overall maximum starts at 5 and each ticked group adds its weight: 5 for
            // plannings, 5 for people, 24 for medical files, 5 for authorisations. With plannings
            // and medical files ticked it is 5 + 5 + 24 = 34. Ticking activities adds nothing.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.setValeur(0);
            GWDPPocketo_V2.vWD_gJaugeOverallMax.setValeur(5);

            if (GWDPPocketo_V2.ms_Project.getFen_Synchro().mWD_IN_SYNCHRO_PLANNINGS.getBoolean())
            {
                GWDPPocketo_V2.vWD_gJaugeOverallMax.setValeur(GWDPPocketo_V2.vWD_gJaugeOverallMax.opPlus(5));
            }
            if (GWDPPocketo_V2.ms_Project.getFen_Synchro().mWD_IN_SYNCHRO_PERSONNES.getBoolean())
            {
                GWDPPocketo_V2.vWD_gJaugeOverallMax.setValeur(GWDPPocketo_V2.vWD_gJaugeOverallMax.opPlus(5));
            }
            if (GWDPPocketo_V2.ms_Project.getFen_Synchro().mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX.getBoolean())
            {
                GWDPPocketo_V2.vWD_gJaugeOverallMax.setValeur(GWDPPocketo_V2.vWD_gJaugeOverallMax.opPlus(24));
            }
            if (GWDPPocketo_V2.ms_Project.getFen_Synchro().mWD_IN_SYNCHRO_AUTORISATIONS.getBoolean())
            {
                GWDPPocketo_V2.vWD_gJaugeOverallMax.setValeur(GWDPPocketo_V2.vWD_gJaugeOverallMax.opPlus(5));
            }
            // The overall counter moves to 1 and the step gauge is set to 0 out of 100 for the
            // connection step, before any call to the server.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            fWD_pG_JAUGE(new WDChaineA("Connexion au serveur en cours ..."), new WDEntier(0), new WDEntier(100));
            // On any early return the gauge maxima keep their current values; only the full path
            // below sets them back to -1.
            if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_authentification().getBoolean())
            {
                return;
            }
// Synchro des réponses du formulaire de param.
            if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseParametrage().getBoolean())
            {
                return;
            }
// Synchro des enfants
            if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseEnfants().getBoolean())
            {
                return;
            }
// Synchro des plannings
            if (GWDPPocketo_V2.ms_Project.getFen_Synchro().mWD_IN_SYNCHRO_PLANNINGS.getBoolean())
            {
                if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchronisePlannings().getBoolean())
                {
                    return;
                }
            }
// Synchro des activités
            if (GWDPPocketo_V2.ms_Project.getFen_Synchro().mWD_IN_SYNCHRO_ACTIVITES.getBoolean())
            {
                if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseActivites().getBoolean())
                {
                    return;
                }
                if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseJoursActivites().getBoolean())
                {
                    return;
                }
                // Plannings linked to activities sync only when both the activities and the
                // plannings boxes are ticked, and only after activities and activity days have
                // synced.
                if (GWDPPocketo_V2.ms_Project.getFen_Synchro().mWD_IN_SYNCHRO_PLANNINGS.getBoolean())
                {
                    if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchronisePlanningsActivite().getBoolean())
                    {
                        return;
                    }
                }
            }
// Synchro des personnes
            if (GWDPPocketo_V2.ms_Project.getFen_Synchro().mWD_IN_SYNCHRO_PERSONNES.getBoolean())
            {
                if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchronisePersonnes().getBoolean())
                {
                    return;
                }
            }
// Synchro des dossiers Médicaux
            if (GWDPPocketo_V2.ms_Project.getFen_Synchro().mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX.getBoolean())
            {
                if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseDossiersMedicaux().getBoolean())
                {
                    return;
                }
            }
// Synchro des autorisations
            if (GWDPPocketo_V2.ms_Project.getFen_Synchro().mWD_IN_SYNCHRO_AUTORISATIONS.getBoolean())
            {
                if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseAutorisations().getBoolean())
                {
                    return;
                }
            }
            // Reindexing runs after every ticked group has synced. Setting both maxima to -1 then
            // tells fWD_pG_GESTION_JAUGE to close the gauge window on its next call.
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_reindexerBase();
            GWDPPocketo_V2.vWD_gJaugeMax.setValeur(-1);
            GWDPPocketo_V2.vWD_gJaugeOverallMax.setValeur(-1);
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Draws the state stored by fWD_pG_JAUGE in Fen_Jauge, or closes that window. A step maximum
     * other than -1 keeps the window open and refreshed; -1 closes it. Passing true forces -1 on
     * both maxima first, which closes it.
     */
    public static void fWD_pG_GESTION_JAUGE(WDObjet vWD_pTerminer)
    {
        initExecProcGlobale("PG_GESTION_JAUGE");
        try
        {
            // Finishing works by setting both maxima to -1, so the same close path below handles
            // it.
            if (vWD_pTerminer.getBoolean())
            {
                GWDPPocketo_V2.vWD_gJaugeMax.setValeur(-1);
                GWDPPocketo_V2.vWD_gJaugeOverallMax.setValeur(-1);
            }
            // A step maximum other than -1 means a job is still running, so the window is opened
            // if needed and then refreshed.
            if (GWDPPocketo_V2.vWD_gJaugeMax.opDiff(-1))
            {
                WDAPIVM.multitache(-2);
                // The child window is opened only when fenEtat returns 8 for it; once open,
                // fenEtat is expected to return something other than 8.
                if (WDAPIFenetre.fenEtat(GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge).opEgal(8))
                {
                    WDAPIFenetre.ouvreFille(GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge);
                    if (WDAPIFenetre.fenEtat(GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge).opDiff(8))
                    {
                        // With no overall maximum, the overall gauge is hidden, the step gauge
                        // moves up by 38 and takes the overall gauge's height. This layout change
                        // happens only right after opening, so it is never applied twice to an
                        // open window.
                        if (GWDPPocketo_V2.vWD_gJaugeOverallMax.opEgal(-1))
                        {
                            GWDPPocketo_V2.ms_Project.getFen_Jauge().mWD_JA_JAUGE_OVERALL.setVisible(false);
                            // The move must happen before the height is copied; the height comes
                            // from the now hidden overall gauge, which keeps its size.
                            GWDPPocketo_V2.ms_Project.getFen_Jauge().mWD_JA_JAUGE.opDecProp(EWDPropriete.PROP_LIGNE, new WDEntier(38));
                            GWDPPocketo_V2.ms_Project.getFen_Jauge().mWD_JA_JAUGE.setHauteur(GWDPPocketo_V2.ms_Project.getFen_Jauge().mWD_JA_JAUGE_OVERALL.getHauteur().getInt());
                        }
                    }
                }
                // The refresh runs only if the window is open, whether it was opened just now or
                // earlier, and is skipped if opening failed.
                if (WDAPIFenetre.fenEtat(GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge).opDiff(8))
                {
                    // The overall gauge is refreshed only when an overall maximum is set, which
                    // matches the branch above that hides it when the maximum is -1.
                    if (GWDPPocketo_V2.vWD_gJaugeOverallMax.opDiff(-1))
                    {
                        GWDPPocketo_V2.ms_Project.getFen_Jauge().mWD_JA_JAUGE_OVERALL.setBorneMax(GWDPPocketo_V2.vWD_gJaugeOverallMax);
                        GWDPPocketo_V2.ms_Project.getFen_Jauge().mWD_JA_JAUGE_OVERALL.setValeur(GWDPPocketo_V2.vWD_gJaugeOverallEnCours);
                    }
                    GWDPPocketo_V2.ms_Project.getFen_Jauge().mWD_LB_JAUGE.setValeur(GWDPPocketo_V2.vWD_gJaugeLib);
                    GWDPPocketo_V2.ms_Project.getFen_Jauge().mWD_JA_JAUGE.setBorneMax(GWDPPocketo_V2.vWD_gJaugeMax);
                    GWDPPocketo_V2.ms_Project.getFen_Jauge().mWD_JA_JAUGE.setValeur(GWDPPocketo_V2.vWD_gJaugeEnCours);
                }
            }
            else
            {
                // Step maximum of -1: the window is closed only if fenEtat shows it open, so
                // repeated calls while idle do nothing.
                WDAPIVM.multitache(25);
                if (WDAPIFenetre.fenEtat(GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge).opDiff(8))
                {
                    WDAPIFenetre.ferme(GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge);
                }
            }
            // multitache runs on both branches before returning, after the window has been updated
            // or closed.
            WDAPIVM.multitache(-5);
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * With no argument the gauge is only refreshed, never forced closed.
     */
    public static void fWD_pG_GESTION_JAUGE()
    {
        fWD_pG_GESTION_JAUGE(new WDBooleen(false));
    }

    /**
     * Returns the ratio as a whole percent with "%" appended. For 1 out of 3: 1/3 × 100 = 33.33…,
     * rounded to 0 decimals gives 33, so "33%". A maximum of 0 gives the text "DivParZero%"
     * instead of a number.
     */
    public static WDObjet fWD_pG_POURCENTAGE(WDObjet vWD_pIndice, WDObjet vWD_pIndiceMax)
    {
        initExecProcGlobale("PG_POURCENTAGE");
        try
        {
            if (vWD_pIndiceMax.opDiff(0))
            {
                return WDAPIMath.arrondi(vWD_pIndice.opDiv(vWD_pIndiceMax).opMult(100), 0).opPlus("%");
            }
            return new WDChaineA("DivParZero%");
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Updates the establishments file for the given date range. The overall gauge is fixed at 1
     * out of 1 because this procedure has a single server step.
     */
    public static void fWD_pG_SYNCHRO_PARAM(WDObjet vWD_pDateDeb, WDObjet vWD_pDateFin)
    {
        initExecProcGlobale("PG_SYNCHRO_PARAM");
        try
        {
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.setValeur(0);
            GWDPPocketo_V2.vWD_gJaugeOverallMax.setValeur(1);
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            fWD_pG_JAUGE(new WDChaineA("Connexion au serveur en cours ..."), new WDEntier(0), new WDEntier(100));
            if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_authentification().getBoolean())
            {
                GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierEtablissements(vWD_pDateDeb, vWD_pDateFin);
            }
            // The session ends whether or not authentication succeeded, and the step maximum is
            // then set to -1 so the next gauge refresh closes the window.
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_terminerSession();
            GWDPPocketo_V2.vWD_gJaugeMax.setValeur(-1);
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Decodes Base64 into bytes and turns them into text with the default charset; characters
     * outside the Base64 alphabet are skipped by decodeBase64.
     */
    public static String PGJ_DECODE64(String String64)
    {
        byte [] MyByte = Base64.decodeBase64(String64.getBytes());
        String xChaine = new String(MyByte);
        return xChaine;
    }

    /**
     * Encodes the text's default-charset bytes as one unbroken line of Base64; PGJ_DECODE64
     * reverses it with the same charset.
     */
    public static String PGJ_ENCODE64(String String64)
    {
        byte [] MyByte = Base64.encodeBase64(String64.getBytes());
        String xChaine = new String(MyByte);
        return xChaine;
    }

    /**
     * Builds a spelled-out date as weekday, day number, month and year, separated by single
     * spaces, with the first letter of the weekday and month names in upper case.
     */
    public static WDObjet fWD_pG_DATE_VERS_LETTRES(WDObjet vWD_pDate)
    {
        initExecProcGlobale("PG_DATE_VERS_LETTRES");
        try
        {
            // The argument is copied into a WDDate first, so getJour, getAnnee and the name
            // lookups all read a date value whatever form the argument came in.
            WDObjet vWD_xDate = new WDDate();
            vWD_xDate.setValeur(vWD_pDate);
            return fWD_pG_PERMIERE_LETTRE_MAJUSCULE(WDAPIDate.dateVersJourEnLettre(vWD_xDate)).opPlus(" ").opPlus(vWD_xDate.getJour()).opPlus(" ").opPlus(fWD_pG_PERMIERE_LETTRE_MAJUSCULE(WDAPIDate.dateVersMoisEnLettre(vWD_xDate))).opPlus(" ").opPlus(vWD_xDate.getAnnee());
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Fills the ZR_POINTAGES repeater in Fen_Pointage from the text in gPointages, one row per
     * record with a non-empty first column. The screen title then shows the count.
     */
    public static void fWD_pG_AFFICHE_POINTAGES()
    {
        initExecProcGlobale("PG_AFFICHE_POINTAGES");
        try
        {
            WDObjet vWD_xPremier = new WDChaineA();
            WDObjet vWD_xIndiceZr = new WDEntier();
            WDObjet vWD_xNbPointages = new WDEntier();
            WDObjet vWD_xNbPresences = new WDEntier();
            WDObjet vWD_xTabPresences = new WDTableauSimple(2, new int[]{0, 0}, 0, 19);
            WDObjet vWD_xTableauRubriques = new WDTableauSimple(1, new int[]{0}, 0, 19);

            vWD_xPremier.setValeur("");
            // gPointages is split into a 2D array: rows on "[RC]" and columns on "[|]". Columns
            // are then read by position: 1 to 30, as used below.
            WDAPITableau.chaineVersTableau(GWDPPocketo_V2.vWD_gPointages, vWD_xTabPresences, new WDChaineA("[RC]").getString(), new WDChaineA("[|]").getString());
            vWD_xNbPresences.setValeur(WDAPITableau.tableauInfo(vWD_xTabPresences, 8));
            {
                WDObjet _WDExpBorneMax0 = new WDEntier(vWD_xNbPresences);
                WDObjet vWD_xIndice = new WDEntier(1);
                while (vWD_xIndice.opInfEgal(_WDExpBorneMax0))
                {
                    // The gauge is updated every 15 rows (indices 15, 30, 45 …) rather than on
                    // every row. fWD_pG_GESTION_JAUGE is called right after so the new value is
                    // drawn while the loop is still running.
                    if (vWD_xIndice.opMod(15).opEgal(0))
                    {
                        fWD_pG_JAUGE(new WDChaineA("Affichage des pointages ..."), vWD_xIndice, WDAPITableau.tableauOccurrence(vWD_xTabPresences));
                        fWD_pG_GESTION_JAUGE();
                    }

                    // A row whose first column (the registration file id) is empty is skipped and
                    // adds no repeater line.
                    if (vWD_xTabPresences.get(vWD_xIndice).get(1).opDiff(""))
                    {
                        vWD_xIndiceZr.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES));
                        // Column 4 holds rubric entries separated by "#", each split on "_" into
                        // id, label and a number; a number above 0 marks the selected rubric.
                        WDAPITableau.chaineVersTableau(vWD_xTabPresences.get(vWD_xIndice).get(4), vWD_xTableauRubriques, new WDChaineA("#").getString());
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("IDRUBRIQUE").setValeur(0);
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("COMBORUBRIQUE_CH").setValeur("");
                        vWD_xPremier.setValeur("");
                        {
                            WDObjet vWD_xIndiceRub = new WDEntier(1);
                            while (vWD_xIndiceRub.opInfEgal(WDAPITableau.tableauOccurrence(vWD_xTableauRubriques)))
                            {
                                // Each entry with a third part above 0 overwrites RUBRIQUE_CH and
                                // IDRUBRIQUE, so if several are marked, the last one wins.
                                if (WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_xTableauRubriques.get(vWD_xIndiceRub), 3, new WDChaineA("_"))).opSup(0))
                                {
                                    GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("RUBRIQUE_CH").setValeur(WDAPIChaine.extraitChaine(vWD_xTableauRubriques.get(vWD_xIndiceRub), 2, new WDChaineA("_")));
                                    GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("IDRUBRIQUE").setValeur(WDAPIChaine.extraitChaine(vWD_xTableauRubriques.get(vWD_xIndiceRub), 1, new WDChaineA("_")));
                                }
                                // The combo text collects "id_label" pairs joined by "#", using
                                // xPremier as the separator: empty before the first pair, "#"
                                // after it. Column 4 = "12_A_0#15_B_1" gives COMBORUBRIQUE_CH
                                // "12_A#15_B", IDRUBRIQUE 15 and RUBRIQUE_CH "B".
                                GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("COMBORUBRIQUE_CH").setValeur(GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("COMBORUBRIQUE_CH").opPlus(vWD_xPremier.opPlus(WDAPIChaine.extraitChaine(vWD_xTableauRubriques.get(vWD_xIndiceRub), 1, new WDChaineA("_"))).opPlus("_").opPlus(WDAPIChaine.extraitChaine(vWD_xTableauRubriques.get(vWD_xIndiceRub), 2, new WDChaineA("_")))));
                                vWD_xPremier.setValeur("#");
                                vWD_xIndiceRub.opInc();
                            }
                        }
                        // IDRUBRIQUE was set to 0 before the loop, so it is still 0 only when no
                        // entry was marked; the label then shows "< Aucune >".
                        if (GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("IDRUBRIQUE").opEgal(0))
                        {
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("RUBRIQUE_CH").setValeur("< Aucune >");
                        }
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("IDDOSSIER_INSCRIPTION").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(1));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("DATE_DA").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(5));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("IDPERIODE").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(2));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("REFERENT_CH").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(20));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("IDACTIVITE").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(21));

                        // The activity name and its icon and label show only when the activity id
                        // in column 21 is above 0 as a number; otherwise they are cleared and
                        // hidden.
                        if (WDAPIChaine.val(vWD_xTabPresences.get(vWD_xIndice).get(21)).opSup(0))
                        {
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("ACTIVITE_CH").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(22));
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("IM_ACTIVITE").setVisible(true);
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("LB_ACTIVITE").setVisible(true);
                        }
                        else
                        {
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("ACTIVITE_CH").setValeur("");
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("IM_ACTIVITE").setVisible(false);
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("LB_ACTIVITE").setVisible(false);
                        }
                        // The authorised-persons text from column 28 shows with its icon and label
                        // only when it is non-empty.
                        if (vWD_xTabPresences.get(vWD_xIndice).get(28).opDiff(""))
                        {
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("PERSONNES_AUTORISEES_CH").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(28));
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("IM_PERSONNES_AUTORISEES").setVisible(true);
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("LB_PERSONNES_AUTORISEES").setVisible(true);
                        }
                        else
                        {
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("PERSONNES_AUTORISEES_CH").setValeur("");
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("IM_PERSONNES_AUTORISEES").setVisible(false);
                            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("LB_PERSONNES_AUTORISEES").setVisible(false);
                        }
                        // The displayed date is the same column 5 value as DATE_DA, spelled out by
                        // fWD_pG_DATE_VERS_LETTRES.
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("DATE_AFFICHEE_DA").setValeur(fWD_pG_DATE_VERS_LETTRES(vWD_xTabPresences.get(vWD_xIndice).get(5)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("ARRIVEE1_HE").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(6));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("DEPART1_HE").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(7));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("ARRIVEE2_HE").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(23));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("DEPART2_HE").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(24));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("ARRIVEE3_HE").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(25));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("DEPART3_HE").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(26));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("PERIODE_CH").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(3));
                        // Columns 9 to 19 are read as booleans, and fWD_pG_RENVOYER_CHECKED turns
                        // each into the checked or empty checkbox image.
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("PETITDEJ_IN").setValeur(fWD_pG_RENVOYER_CHECKED(vWD_xTabPresences.get(vWD_xIndice).get(9)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("COLLATION_IN").setValeur(fWD_pG_RENVOYER_CHECKED(vWD_xTabPresences.get(vWD_xIndice).get(10)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("REPASMIDI_IN").setValeur(fWD_pG_RENVOYER_CHECKED(vWD_xTabPresences.get(vWD_xIndice).get(11)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("GOUTER_IN").setValeur(fWD_pG_RENVOYER_CHECKED(vWD_xTabPresences.get(vWD_xIndice).get(12)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("REPASSOIR_IN").setValeur(fWD_pG_RENVOYER_CHECKED(vWD_xTabPresences.get(vWD_xIndice).get(13)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("PERIMATIN_IN").setValeur(fWD_pG_RENVOYER_CHECKED(vWD_xTabPresences.get(vWD_xIndice).get(14)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("PERIMIDI_IN").setValeur(fWD_pG_RENVOYER_CHECKED(vWD_xTabPresences.get(vWD_xIndice).get(15)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("PERISOIR_IN").setValeur(fWD_pG_RENVOYER_CHECKED(vWD_xTabPresences.get(vWD_xIndice).get(16)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("MATIN_IN").setValeur(fWD_pG_RENVOYER_CHECKED(vWD_xTabPresences.get(vWD_xIndice).get(17)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("APREM_IN").setValeur(fWD_pG_RENVOYER_CHECKED(vWD_xTabPresences.get(vWD_xIndice).get(18)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("NUIT_IN").setValeur(fWD_pG_RENVOYER_CHECKED(vWD_xTabPresences.get(vWD_xIndice).get(19)));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("PRESENCE_ABSENCE_CH").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(27));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("DUREE_ARRONDIE_MO").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(29));
                        GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_ZR_POINTAGES.get(vWD_xIndiceZr).get("DUREE_REELLE_MO").setValeur(vWD_xTabPresences.get(vWD_xIndice).get(30));
                    }
                    vWD_xIndice.opInc();
                }
            }
            // The title count is the number of rows minus one. For 6 rows split from gPointages
            // the title reads "5 pointages à synchroniser".
            vWD_xNbPointages.setValeur(WDAPITableau.tableauOccurrence(vWD_xTabPresences).opMoins(1));
            GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_LB_TITRE_ECRAN.setValeur(vWD_xNbPointages.opPlus(" pointages à synchroniser"));
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Returns one of two image controls of Fen_Pointage, chosen by the argument's truth value, so
     * the caller can assign it to a row cell.
     */
    public static WDObjet fWD_pG_RENVOYER_CHECKED(WDObjet vWD_pChecked)
    {
        initExecProcGlobale("PG_RENVOYER_CHECKED");
        try
        {
            if (vWD_pChecked.getBoolean())
            {
                return GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_IM_CHECKED;
            }
            else
            {
                return GWDPPocketo_V2.ms_Project.getFen_Pointage().mWD_IM_CHECKBOX_VIDE;
            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Returns 1 after starting the package's launch activity, or 0 when the package is not
     * installed or has no launch intent.
     */
    public static int PGJ_LANCE_APPLI(String pAppli)
    {
        boolean found = false;
        Activity act = getActiviteEnCours();
        try
        {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is how this check detects it; the returned info is not used.
            act.getPackageManager().getPackageInfo(pAppli, PackageManager.GET_META_DATA);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // package with the given name cannot be found on the system
            return 0;
        }
        // getLaunchIntentForPackage returns null when the package has no launcher activity; found
        // stays false and 0 is returned.
        Intent MonApplication = act.getPackageManager().getLaunchIntentForPackage(pAppli);
        if (MonApplication != null)
        {
            act.startActivity(MonApplication);
            found = true;
        }
        return found ? 1 : 0;
    }

    /**
     * Progress hook for downloads that always returns true.
     */
    public static WDObjet fWD_pG_JAUGE_FTP(WDObjet vWD_pTailleTotale, WDObjet vWD_pTaille)
    {
        initExecProcGlobale("PG_JAUGE_FTP");
        try
        {
            // The arguments go to fWD_pG_JAUGE in reverse order: the bytes done become the value
            // and the total becomes the maximum.
            fWD_pG_JAUGE(new WDChaineA("Téléchargement en cours ..."), vWD_pTaille, vWD_pTailleTotale);
            return new WDBooleen(true);
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Upper-cases only the first character and leaves the rest as it is; an empty string comes
     * back unchanged.
     */
    public static WDObjet fWD_pG_PERMIERE_LETTRE_MAJUSCULE(WDObjet vWD_pChaine)
    {
        initExecProcGlobale("PG_PERMIERE_LETTRE_MAJUSCULE");
        try
        {
            if (vWD_pChaine.opDiff(""))
            {
                // milieu from position 2 with the full length as count takes the rest of the text.
                // "mardi" becomes "M" + "ardi" = "Mardi", and a one-character string becomes just
                // its upper-case form.
                return WDAPIChaine.majuscule(WDAPIChaine.gauche(vWD_pChaine, 1)).opPlus(WDAPIChaine.milieu(vWD_pChaine, 2, WDAPIChaine.taille(vWD_pChaine).getInt()));
            }
            return vWD_pChaine;
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Runs hModifieStructure on "*", which applies it to every data file.
     */
    public static void fWD_pG_WDMODFIC()
    {
        initExecProcGlobale("PG_WDMODFIC");
        try
        {
            WDAPIHF.hModifieStructure(new WDChaineA("*"), 0);
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Returns, joined by ";", the rubric ids from the array that the registration's reception mode
     * allows. Ids that are refused or not found give a message and are left out. If the
     * registration, period or reception cannot be found, a message is shown and "" is returned.
     */
    public static WDObjet fWD_pG_CONTROLE_RUBRIQUES(WDObjet vWD_pIdDossier, WDObjet vWD_pIdPeriode, WDObjet vWD_pTabRubriques)
    {
        initExecProcGlobale("PG_CONTROLE_RUBRIQUES");
        try
        {
            WDObjet vWD_xRubriques = new WDChaineA();
            WDObjet vWD_xPremier = new WDChaineA();
            vWD_xPremier.setValeur("");
            WDObjet vWD_xTabAccueilsRubrique = new WDTableauSimple(1, new int[]{0}, 0, 8);

            // Each hLitRecherchePremier that succeeds makes the found record the current one for
            // that file, and later lines read fields from those current records.
            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), vWD_pIdDossier).getBoolean())
            {

                // DETERMINE LE TYPE D'ACCUEIL CAR IL FAUT CHERCHER L'ACCUEIL DIFFERENTEMENT
                if (WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("type_structure_ch").opEgal("CLSH / Périscolaire"))
                {
                    // For this structure type the reception is found through the period's
                    // idaccueils; for other types it comes from the registration's own idaccueils.
                    // The empty branches only serve to leave the accueils file on that record.
                    if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("idperiode"), vWD_pIdPeriode).getBoolean())
                    {
                        if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean())
                        {

                        }
                        else
                        {
                            fWD_pG_INFO(new WDChaineA("Impossible de se positionner sur l'accueil (DIABOLO)"));
                            return new WDChaineA("");
                        }
                    }
                    else
                    {
                        fWD_pG_INFO(new WDChaineA("Impossible de se positionner sur la période (DIABOLO)"));
                        return new WDChaineA("");
                    }
                }
                else
                {
                    // Other structure types take the reception id straight from the registration
                    // record found above.
                    if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean())
                    {

                    }
                    else
                    {
                        fWD_pG_INFO(new WDChaineA("Impossible de se positionner sur l'accueil (AUTRE)"));
                        return new WDChaineA("");
                    }
                }

                {
                    // The loop bound is taken once, before the loop, so it uses the array's size
                    // at the start.
                    WDObjet _WDExpBorneMax1 = new WDEntier(WDAPITableau.tableauOccurrence(vWD_pTabRubriques));
                    WDObjet vWD_xIndice = new WDEntier(1);
                    while (vWD_xIndice.opInfEgal(_WDExpBorneMax1))
                    {
                        if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"), WDAPIHF.getRubriqueSansCasseNiAccent("idrubriqueplanning"), vWD_pTabRubriques.get(vWD_xIndice)).getBoolean())
                        {
                            // vérifier pour les ACCUEILS que la rubrique choisie est autorisée pour l'accueil
                            WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("accueilsrubrique_ch"), vWD_xTabAccueilsRubrique, new WDChaineA(";").getString());
                            // accueilsrubrique_ch is split on ";" into integers, and the current
                            // reception id is searched for in that list. tableauCherche returns -1
                            // when it is not found, and then the rubric is refused.
                            if (WDAPITableau.tableauCherche(vWD_xTabAccueilsRubrique, 2, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils"), new WDEntier(1)}).opDiff(-1))
                            {
                                // Allowed ids are joined with ";", using xPremier as the
                                // separator. Ids 4 and 9 with 9 refused give "4".
                                vWD_xRubriques.setValeur(vWD_xRubriques.opPlus(vWD_xPremier.opPlus(vWD_pTabRubriques.get(vWD_xIndice))));
                                vWD_xPremier.setValeur(";");

                            }
                            else
                            {
                                // The message names the rubric, the reception mode and the
                                // referent from the current records, then says the rubric will not
                                // be saved.
                                fWD_pG_INFO(new WDChaineA("La rubrique ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("libellerubplanning_ch")).opPlus(" ne correspond pas au mode d'accueil ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("accueil_ch")).opPlus(" du pointage pour le dossier ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nomreferent_ch")).opPlus(".").opPlus("\r\n").opPlus("Impossible d'enregistrer cette rubrique."));
                            }
                        }
                        else
                        {
                            fWD_pG_INFO(new WDChaineA("Impossible de se positionner sur la rubrique de planning."));
                        }
                        vWD_xIndice.opInc();
                    }
                }

            }
            else
            {
                fWD_pG_INFO(new WDChaineA("Impossible de se positionner sur le dossier d'inscription."));
                return new WDChaineA("");
            }
            // An empty result can mean either an empty input array or that every rubric was
            // refused; callers cannot tell these apart from a lookup failure.
            return vWD_xRubriques;
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Returns the device's ANDROID_ID from Settings.Secure.
     */
    public static String PG_NUM_SERIE()
    {
        String serialNumber = "";
        // String concatenation turns a null result into the text "null" instead of throwing.
        serialNumber += Settings.Secure.getString(getContexteApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        return serialNumber;
    }

    /**
     * Shows a message by running PG_INFO_FIN on the main thread. The procedure is called by its
     * name as text, so renaming PG_INFO_FIN breaks this call.
     */
    public static void fWD_pG_INFO(WDObjet vWD_pMessage)
    {
        initExecProcGlobale("PG_INFO");
        try
        {
            // The message is passed on as the only argument of PG_INFO_FIN.
            WDAPIVM.executeThreadPrincipal(new WDChaineA("ProcéduresGlobales.PG_INFO_FIN"), new WDObjet[]{vWD_pMessage});
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    public static void fWD_pG_INFO()
    {
        fWD_pG_INFO(new WDChaineA("Aucun message à afficher"));
    }

    /**
     * Opens Fen_Info with the message, then blocks until gInfoActif becomes false.
     */
    public static void fWD_pG_INFO_FIN(WDObjet vWD_pMessage)
    {
        initExecProcGlobale("PG_INFO_FIN");
        try
        {
            // gInfoActif is set to true before the window opens, so the loop below waits for this
            // window and not for the result of an earlier call.
            GWDPPocketo_V2.vWD_gInfoActif.setValeur(true);
            WDAPIFenetre.ouvreFille(GWDPPocketo_V2.ms_Project.mWD_Fen_Info, new WDObjet[]{vWD_pMessage});
            // Nothing in this method clears gInfoActif, so the loop ends only when other code sets
            // it to false; multitache is called on every pass.
            while (true)
            {
                if (!GWDPPocketo_V2.vWD_gInfoActif.getBoolean())
                {
                    WDAPIVM.multitache(-25);
                    break;
                }
                WDAPIVM.multitache(-25);
            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Asks for confirmation by running PG_CONFIRMER_FIN on the main thread, and returns what it
     * returns: the gConfirmer global.
     */
    public static WDObjet fWD_pG_CONFIRMER(WDObjet vWD_pMessage, WDObjet vWD_pLibelleInterrupteur, WDObjet vWD_pNomInterrupteur, WDObjet vWD_pListe)
    {
        initExecProcGlobale("PG_CONFIRMER");
        try
        {
            // Only the switch label goes through traiterParametre; the message, switch name and
            // list are passed on as received.
            vWD_pLibelleInterrupteur = WDParametre.traiterParametre(vWD_pLibelleInterrupteur, 2, false, 19);

            return WDAPIVM.executeThreadPrincipal(new WDChaineA("ProcéduresGlobales.PG_CONFIRMER_FIN"), new WDObjet[]{vWD_pMessage, vWD_pLibelleInterrupteur, vWD_pNomInterrupteur, vWD_pListe});
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * The shorter overloads default the switch label and name to "" and the list flag to false.
     */
    public static WDObjet fWD_pG_CONFIRMER(WDObjet vWD_pMessage)
    {
        return fWD_pG_CONFIRMER(vWD_pMessage, new WDChaineA(""), new WDChaineA(""), new WDBooleen(false));
    }

    public static WDObjet fWD_pG_CONFIRMER(WDObjet vWD_pMessage, WDObjet vWD_pLibelleInterrupteur)
    {
        return fWD_pG_CONFIRMER(vWD_pMessage, vWD_pLibelleInterrupteur, new WDChaineA(""), new WDBooleen(false));
    }

    public static WDObjet fWD_pG_CONFIRMER(WDObjet vWD_pMessage, WDObjet vWD_pLibelleInterrupteur, WDObjet vWD_pNomInterrupteur)
    {
        return fWD_pG_CONFIRMER(vWD_pMessage, vWD_pLibelleInterrupteur, vWD_pNomInterrupteur, new WDBooleen(false));
    }

    /**
     * Opens Fen_Confirmer with the four values and waits for an answer; the answer is whatever
     * other code writes into gConfirmer.
     */
    public static WDObjet fWD_pG_CONFIRMER_FIN(WDObjet vWD_pMessage, WDObjet vWD_pLibelleInterrupteur, WDObjet vWD_pNomInterrupteur, WDObjet vWD_pListe)
    {
        initExecProcGlobale("PG_CONFIRMER_FIN");
        try
        {
            // -1 means no answer yet. It is set before the window opens so that a value left over
            // from an earlier call cannot end the wait at once.
            GWDPPocketo_V2.vWD_gConfirmer.setValeur(-1);
            WDAPIFenetre.ouvreFille(GWDPPocketo_V2.ms_Project.mWD_Fen_Confirmer, new WDObjet[]{vWD_pMessage, vWD_pLibelleInterrupteur, vWD_pNomInterrupteur, vWD_pListe});
            while (true)
            {
                // attend une réponse et la fermeture de la fenêtre de confirmation
                if (!GWDPPocketo_V2.vWD_gConfirmer.opEgal(-1) && !WDAPIFenetre.fenEtat(GWDPPocketo_V2.ms_Project.mWD_Fen_Confirmer).opDiff(8))
                {
                    break;
                }
                // multitache is called on each pass while waiting, and once more below after the
                // answer, before gConfirmer is returned.
                WDAPIVM.multitache(-25);
            }
            WDAPIVM.multitache(-25);
            return GWDPPocketo_V2.vWD_gConfirmer;
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Lists the free values for a reception. For a "CLSH / Périscolaire" reception that was found
     * it returns "AUCUNE", "INACTIF" or "selection_multiple_bo[|]list". Other types get
     * "1[|]v1;v2…" collected from all their receptions, or "INACTIF" when there are none. A "CLSH
     * / Périscolaire" reception that was not found gives "ERREUR".
     */
    public static WDObjet fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(WDObjet vWD_pIdAccueil, WDObjet vWD_pIdPeriode, WDObjet vWD_pTypeStructure)
    {
        initExecProcGlobale("PG_LISTER_VALEURS_LIBRES_ACCUEILS");
        try
        {
            WDObjet vWD_xPositionnement = new WDBooleen();
            vWD_xPositionnement.setValeur(false);
            WDObjet vWD_xTabValLibresAccueil = new WDTableauSimple(1, new int[]{0}, 0, 19);
            WDObjet vWD_xTabSelection = new WDTableauSimple(1, new int[]{0}, 0, 19);

            // POSITIONNEMENT DE L'ACCUEIL
            if (vWD_pIdAccueil.opSup(0))
            {
                // Positioning succeeds if the reception is found directly or through the period
                // below; the period lookup runs second, so when both ids are given the reception
                // reached through the period is the current record.
                if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), vWD_pIdAccueil).getBoolean())
                {
                    vWD_xPositionnement.setValeur(true);
                }
                else
                {
                }
            }
            // POSITIONNEMENT DE LA PERIODE
            if (vWD_pIdPeriode.opSup(0))
            {
                // The period's idaccueils is used to find the reception, the same way as in
                // fWD_pG_CONTROLE_RUBRIQUES.
                if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("idperiode"), vWD_pIdPeriode).getBoolean())
                {
                    if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean())
                    {
                        vWD_xPositionnement.setValeur(true);
                    }
                    else
                    {
                    }
                }
                else
                {
                }
            }
            // SI LE POSITIONNEMENT SUR L'ACCUEIL A REUSSI ET C'EST UN PERISCOLAIRE 
            if ((vWD_xPositionnement.getBoolean()) && (vWD_pTypeStructure.opEgal("CLSH / Périscolaire")))
            {
                // SI LA LISTE SELECTIONNEE POUR CET ACCUEIL RENVOI "[AUCUNE_VALEUR_SAISIE]" 
                if (WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch").opEgal("[AUCUNE_VALEUR_SAISIE]"))
                {
                    // These two keywords stored in liste_valeurs_ch are returned as fixed words
                    // instead of a list.
                    return new WDChaineA("AUCUNE");
                }
                // SINON SI LA LISTE SELECTIONNEE POUR CET ACCUEIL RENVOI "INACTIF"
                else if (WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch").opEgal("INACTIF"))
                {
                    return new WDChaineA("INACTIF");
                }
                else
                {
                    // renvoyer le multiple+liste
                    return WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("selection_multiple_bo").opPlus("[|]").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch"));
                }
            }
            // SINON SI PAS PERISCOLAIRE : rechercher les valeurs libres pour tous les établissements de ce type de structure
            else if (vWD_pTypeStructure.opDiff("CLSH / Périscolaire"))
            {
                // BOUCLER SUR ETABLISSEMENTS
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("typestructure_ch"), vWD_pTypeStructure);
                // Outer loop over establishments of the given structure type. The inner loop walks
                // the accueils file, so the establishments file keeps its place for hLitSuivant
                // below.
                while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("etablissements")).getBoolean())
                {
                    // EN PROFITER POUR ENLEVER LES INACTIFS
                    // LISTER LES ACCUEILS DE CET ETABLISSEMENT
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idetablissements"), WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements"));
                    while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("accueils")).getBoolean())
                    {
                        // RECUPERER LA LISTE DES VALEURS
                        // DECOMPOSER DANS UN TABLEAU ET AJOUTER LES VALEURS AU TABLEAU DES SELECTIONNEES SI N'Y FIGURE PAS DEJA
                        WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch"), vWD_xTabValLibresAccueil, new WDChaineA(";").getString());
                        {
                            WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauOccurrence(vWD_xTabValLibresAccueil));
                            WDObjet vWD_xIndice = new WDEntier(1);
                            while (vWD_xIndice.opInfEgal(_WDExpBorneMax0))
                            {
                                // The "INACTIF" entry is dropped, and a value is added only if
                                // tableauCherche returns -1, so each value appears once. Lists
                                // "A;B" and "B;INACTIF;C" give "A;B;C".
                                if (vWD_xTabValLibresAccueil.get(vWD_xIndice).opDiff("INACTIF"))
                                {
                                    if (WDAPITableau.tableauCherche(vWD_xTabSelection, 2, new WDObjet[]{vWD_xTabValLibresAccueil.get(vWD_xIndice), new WDEntier(1)}).opEgal(-1))
                                    {
                                        WDAPITableau.tableauAjoute(vWD_xTabSelection, vWD_xTabValLibresAccueil.get(vWD_xIndice));
                                    }
                                }
                                vWD_xIndice.opInc();
                            }
                        }
                        // The next reception is read on idetablissements, the same key used by the
                        // search above, so the loop stays within this establishment.
                        WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idetablissements"));
                    }
                    // RECUPERER L'ETABLISSEMENT SUIVANT POUR CE TYPE DE STRUCTURE
                    WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("typestructure_ch"));
                }
                // CONCATENER LE TABLEAU SELECTION
                if (WDAPITableau.tableauVersChaine(vWD_xTabSelection, new WDChaineA(";").getString()).opDiff(""))
                {
                    // The "1" prefix takes the place that selection_multiple_bo holds in the
                    // single-reception result, so callers can split both forms on "[|]".
                    return new WDChaineA("1[|]").opPlus(WDAPITableau.tableauVersChaine(vWD_xTabSelection, new WDChaineA(";").getString()));
                }
                else
                {
                    // RENVOYER UNE LISTE INACTIF
                    return new WDChaineA("INACTIF");
                }
            }
            else
            {
                // Reached only for "CLSH / Périscolaire" when no reception could be found.
                return new WDChaineA("ERREUR");
            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Height = (sum over "\r\n" lines of the integer part of length / chars per line + number of
     * "\r\n" + 1) × line height. For "abcdefghij\r\nabc", 4 chars per line and a height of 20: 2 + 0 +
     * 1 + 1 = 4 lines, so 80. One short line with no break counts as 1 line.
     * pNombreCaractLigne must not be 0.
     */
    public static WDObjet fWD_pG_CALCULER_HAUTEUR_CHAMP_TEXTE(WDObjet vWD_pTexte, WDObjet vWD_pNombreCaractLigne, WDObjet vWD_pHauteurLigne)
    {
        initExecProcGlobale("PG_CALCULER_HAUTEUR_CHAMP_TEXTE");
        try
        {
            WDObjet vWD_xNbLignes = new WDEntier();
            vWD_pTexte = WDParametre.traiterParametre(vWD_pTexte, 1, false, 19);
            vWD_pNombreCaractLigne = WDParametre.traiterParametre(vWD_pNombreCaractLigne, 2, false, 8);
            vWD_pHauteurLigne = WDParametre.traiterParametre(vWD_pHauteurLigne, 3, false, 8);
            WDObjet vWD_xTabLignes = new WDTableauSimple(1, new int[]{0}, 0, 19);

            WDAPITableau.chaineVersTableau(vWD_pTexte, vWD_xTabLignes, new WDChaineA("\r\n").getString());
            {
                WDObjet _WDExpBorneMax0 = new WDEntier(WDAPITableau.tableauOccurrence(vWD_xTabLignes));
                WDObjet vWD_xIndice = new WDEntier(1);
                while (vWD_xIndice.opInfEgal(_WDExpBorneMax0))
                {
                    // partieEntiere drops the fraction, so a line exactly as long as the line
                    // width still adds 1. With 4 characters per line, "abcd" adds 1 here plus the
                    // 1 added below, giving 2 lines.
                    vWD_xNbLignes.setValeur(vWD_xNbLignes.opPlus(WDAPIMath.partieEntiere(WDAPIChaine.taille(vWD_xTabLignes.get(vWD_xIndice)).opDiv(vWD_pNombreCaractLigne))));
                    vWD_xIndice.opInc();
                }
            }
            vWD_xNbLignes.setValeur(vWD_xNbLignes.opPlus(WDAPIChaine.chaineOccurrence(vWD_pTexte, new WDChaineA("\r\n")).opPlus(1)));
            return vWD_xNbLignes.opMult(vWD_pHauteurLigne);
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    public static void fWD_pG_INIT_ZR_VALEURS_LIBRES(WDObjet vWD_pZoneRepetee, WDObjet vWD_pIdAccueil, WDObjet vWD_pIdPeriode, WDObjet vWD_pInitDernieresValeurs, WDObjet vWD_pTypeStructure)
    {
        initExecProcGlobale("PG_INIT_ZR_VALEURS_LIBRES");
        finExecProcGlobale();
    }

    /**
     * Returns the update object's "new version available" flag. The server is asked only when
     * MajAuto is set, and nothing here sets the flag back to false.
     */
    public static WDObjet fWD_pG_VERIFIER_MISES_A_JOUR()
    {
        initExecProcGlobale("PG_VERIFIER_MISES_A_JOUR");
        try
        {
            WDObjet vWD_xInfoVersion = new WDChaineA();
            if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__MajAuto.getBoolean())
            {
                // The answer is expected as "version[|]link"; an answer that is blank after
                // trimming spaces leaves every field unchanged.
                vWD_xInfoVersion.setValeur(GWDPPocketo_V2.vWD_oUpdate.checkType(GWDCO_UPDATE.class).fWD_nouvelleVersionDispo(GWDPPocketo_V2.vWD_gNumeroVersion));
                if (WDAPIChaine.sansEspace(vWD_xInfoVersion).opDiff(""))
                {
                    // Piece 1 becomes the available version number and piece 2 becomes its link; a
                    // missing piece gives an empty value.
                    GWDPPocketo_V2.vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NumeroVersionDispo.setValeur(WDAPIChaine.extraitChaine(vWD_xInfoVersion, 1, new WDChaineA("[|]")));
                    GWDPPocketo_V2.vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__LienVersiondispo.setValeur(WDAPIChaine.extraitChaine(vWD_xInfoVersion, 2, new WDChaineA("[|]")));
                    // Any difference from gNumeroVersion counts as new, including an older number,
                    // because the check only compares for inequality.
                    if (GWDPPocketo_V2.vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NumeroVersionDispo.opDiff(GWDPPocketo_V2.vWD_gNumeroVersion))
                    {
                        GWDPPocketo_V2.vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NouvelleVersionDispo.setValeur(true);
                    }
                }
            }
            // The flag is returned even when no check was made, so a true value from an earlier
            // call is returned as it stands.
            return GWDPPocketo_V2.vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NouvelleVersionDispo;
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Loads settings from the INI file named by gFichierConf into the globals: sync period, socket
     * connection, pointage modes, the update source and the child list filter. Each key falls back
     * to the default given here when it is missing.
     */
    public static void fWD_pG_CHARGE_CONFIGURATION()
    {
        initExecProcGlobale("PG_CHARGE_CONFIGURATION");
        try
        {
            WDObjet vWD_xListeRubriques = new WDChaineA();
            WDObjet vWD_xListeValeursLibres = new WDChaineA();
            WDObjet vWD_xIndice = new WDEntier();

            // Only the simulator sets the file path here, to Pocketo_V2.ini in the executable's
            // folder; on a device gFichierConf must already hold the path.
            if (WDAPIVM.enModeSimulateurAndroid().getBoolean())
            {
                GWDPPocketo_V2.vWD_gFichierConf.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Pocketo_V2.ini"));
            }

// Les 2 variables contenant les périodes de synchro

            GWDPPocketo_V2.vWD_gPeriodeDebutSynchro.setValeur(WDAPIReg.iniLit(new WDChaineA("SYNCHRO").getString(), new WDChaineA("DEBUT_PERIODE_SYNCHRO").getString(), WDAPIDate.dateSys().getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            // Both sync dates default to today's system date when the keys are missing.
            GWDPPocketo_V2.vWD_gPeriodeFinSynchro.setValeur(WDAPIReg.iniLit(new WDChaineA("SYNCHRO").getString(), new WDChaineA("FIN_PERIODE_SYNCHRO").getString(), WDAPIDate.dateSys().getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));

// Chargement des infos pour la connexion
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Adresse.setValeur(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("SOCKET_ADRESSE").getString(), new WDChaineA("").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            // The port defaults to "8000", the address, login and password to empty, and the
            // pointage delay to "10".
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Port.setValeur(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("SOCKET_PORT").getString(), new WDChaineA("8000").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Login.setValeur(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("SOCKET_LOGIN").getString(), new WDChaineA("").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Password.setValeur(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("SOCKET_PASSWORD").getString(), new WDChaineA("").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
// Charge le delai d'inactivité pour le pointage
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DelaiPointage.setValeur(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("DELAI_POINTAGE").getString(), new WDChaineA("10").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
// Charge si l'on doit lister les valeurs libres ou non (1=oui)
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__ModePointageValeursLibres.setValeur(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("MODE_POINTAGE_VALEURS_LIBRES").getString(), new WDChaineA("1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
// Charge si l'on doit lister les activités ou non (1=oui)
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__ModePointageActivites.setValeur(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("MODE_POINTAGE_ACTIVITES").getString(), new WDChaineA("1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
// Charge le dossier depuis lequel les versions de l'appli sont téléchargées (si pas défini : prod)
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour.setValeur(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("DEPOT").getString(), new WDChaineA("https://depot.example/fichiers/pocketo_android_6/").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
// Si 1 indique qu'il doit vérifier les mises à jour
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__MajAuto.setValeur(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("MAJ_AUTO").getString(), new WDChaineA("1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
// Si 1 indique qu'il faut synchroniser uniquement les enfants des groupes sélectionnés
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__SynchroEnfantsFiltreGroupesSelectionnes.setValeur(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("cSynchroEnfantsGroupesSeulement").getString(), new WDChaineA("0").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
// Si 1 indique qu'il faut avertir au pointage que l'enfant n'est pas prévu au planning
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__MessageAvertissementPointageEnfantNonPrevu.setValeur(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("cAvertissementPointageSansReservation").getString(), new WDChaineA("0").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
// Si 1 active le pointage par personnes autorisées
            GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__PointagePersonnesAutorisees.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("MODE_POINTAGE_PERSONNES_AUTORISEES").getString(), new WDChaineA("0").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
// Un dépôt beta est remplacé par le dépôt de production
            if (((WDAPIChaine.position(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour, new WDChaineA("depot.example"), 1, 4)).opSup(0)) && ((WDAPIChaine.position(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour, new WDChaineA("beta"), 1, 4)).opSup(0)))
            {
// Forcer à la prod URL
                GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour.setValeur("https://depot.example/fichiers/pocketo_android_6/");
                // The new source is written back to the INI file, so later loads read it straight
                // away. The replacement needs both substrings to be found in the value.
                WDAPIReg.iniEcrit(new WDChaineA("CONFIGURATION_SOCKET").getString(), new WDChaineA("DEPOT"), GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour, GWDPPocketo_V2.vWD_gFichierConf.getString());
            }

            // The filter date is always reset to today; it is not read from the INI file.
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Date.setValeur(WDAPIDate.dateSys());
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_IDGroupes.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("LISTE_ENFANTS").getString(), new WDChaineA("IDGROUPE").getString(), new WDChaineA("0").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_LibelleGroupe.setValeur(WDAPIReg.iniLit(new WDChaineA("LISTE_ENFANTS").getString(), new WDChaineA("LIBELLEGROUPE").getString(), new WDChaineA("<Aucun groupe>").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_IDActivites.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("LISTE_ENFANTS").getString(), new WDChaineA("IDACTIVITE").getString(), new WDChaineA("0").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_LibelleActivite.setValeur(WDAPIReg.iniLit(new WDChaineA("LISTE_ENFANTS").getString(), new WDChaineA("LIBELLEACTIVITE").getString(), new WDChaineA("<Aucune activité>").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TypeRattachement.setValeur(WDAPIReg.iniLit(new WDChaineA("LISTE_ENFANTS").getString(), new WDChaineA("TYPE_RATTACHEMENT").getString(), new WDChaineA("TOUS").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Rattachement.setValeur(WDAPIReg.iniLit(new WDChaineA("LISTE_ENFANTS").getString(), new WDChaineA("RATTACHEMENT").getString(), new WDChaineA("TOUS").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_LibelleRattachement.setValeur(WDAPIReg.iniLit(new WDChaineA("LISTE_ENFANTS").getString(), new WDChaineA("LIBELLERATTACHEMENT").getString(), new WDChaineA("<Tous>").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TypeStructureRattachement.setValeur(WDAPIReg.iniLit(new WDChaineA("LISTE_ENFANTS").getString(), new WDChaineA("TYTPESTRUCTURERATTACHEMENT").getString(), new WDChaineA("").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PointePrevu.setValeur(WDAPIReg.iniLit(new WDChaineA("LISTE_ENFANTS").getString(), new WDChaineA("POINTEPREVU").getString(), new WDChaineA("POINTE").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PeriodePointage.setValeur(WDAPIReg.iniLit(new WDChaineA("LISTE_ENFANTS").getString(), new WDChaineA("IDPERIODEPOINTAGE").getString(), new WDChaineA("").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_LibellePeriodePointage.setValeur(WDAPIReg.iniLit(new WDChaineA("LISTE_ENFANTS").getString(), new WDChaineA("LIBELLEPERIODEPOINTAGE").getString(), new WDChaineA("").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));

// Charge les infos relatives au filtres "pointé prévu"
            vWD_xListeRubriques.setValeur(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("SELECTION_RUBRIQUES").getString(), new WDChaineA("").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            // Parcourt les rubriques séparées par ";" (format id|libellé)
            {
                // Each ";" part of SELECTION_RUBRIQUES becomes one entry in mWD_TabRubriques,
                // split on "|" into id and label. "3|Cantine;5|Garderie" gives 2 entries, and an
                // empty setting gives none.
                IWDParcours parcours = WDParcoursSousChaine.pourTout(
                        new WDChaineA(), null, null, vWD_xListeRubriques, ";", 2);
                try
                {
                    while (parcours.testParcours())
                    {
                        // tableauAjoute returns the index of the new element, and the lines that
                        // follow fill that element.
                        vWD_xIndice.setValeur(WDAPITableau.tableauAjoute(GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TabRubriques));
                        GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TabRubriques.get(vWD_xIndice).checkType(GWDCsFiltreRubrique.class).mWD_IDRubrique.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(), 1, new WDChaineA("|")));
                        GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TabRubriques.get(vWD_xIndice).checkType(GWDCsFiltreRubrique.class).mWD_Libelle.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(), 2, new WDChaineA("|")));
                    }
                }
                finally
                {
                    if (parcours != null)
                    {
                        parcours.finParcours();
                    }
                }
            }
            vWD_xListeValeursLibres.setValeur(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("SELECTION_VALLIBRES").getString(), new WDChaineA("").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            // Parcourt les valeurs libres séparées par ";"
            {
                IWDParcours parcours = WDParcoursSousChaine.pourTout(
                        new WDChaineA(), null, null, vWD_xListeValeursLibres, ";", 2);
                try
                {
                    while (parcours.testParcours())
                    {
                        // Each ";" part of SELECTION_VALLIBRES becomes one mWD_TabValeursLibres
                        // entry holding only its text as the label.
                        vWD_xIndice.setValeur(WDAPITableau.tableauAjoute(GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TabValeursLibres));
                        GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TabValeursLibres.get(vWD_xIndice).checkType(GWDCsFiltreValeurLibre.class).mWD_Libelle.setValeur(parcours.getVariableParcours());
                    }
                }
                finally
                {
                    if (parcours != null)
                    {
                        parcours.finParcours();
                    }
                }
            }
            // These filter flags default to -1 and go through val, so any text that is not a
            // number becomes 0.
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PeriMatin.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("PERIMATIN").getString(), new WDChaineA("-1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PeriMidi.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("PERIMIDI").getString(), new WDChaineA("-1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PeriSoir.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("PERISOIR").getString(), new WDChaineA("-1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Matin.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("MATIN").getString(), new WDChaineA("-1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Aprem.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("APREM").getString(), new WDChaineA("-1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Nuit.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("NUIT").getString(), new WDChaineA("-1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PetitDej.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("PETITDEJ").getString(), new WDChaineA("-1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Collation.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("COLLATION").getString(), new WDChaineA("-1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_RepasMidi.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("REPASMIDI").getString(), new WDChaineA("-1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Gouter.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("GOUTER").getString(), new WDChaineA("-1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_RepasSoir.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("REPASSOIR").getString(), new WDChaineA("-1").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PrevusNonPointes.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("AFFICHER_PREVUS_NON_POINTES").getString(), new WDChaineA("0").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_MasquerPrevusAbsents.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("MASQUER_PREVUS_ABSENTS").getString(), new WDChaineA("0").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_HorairesActif.setValeur(WDAPIChaine.val(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("POINTE_ENTRE").getString(), new WDChaineA("0").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString())));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_HeureDebut.setValeur(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("HEURE_DEBUT").getString(), new WDChaineA("0000").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
            GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_HeureFin.setValeur(WDAPIReg.iniLit(new WDChaineA("FILTRE_POINTE_PREVU").getString(), new WDChaineA("HEURE_FIN").getString(), new WDChaineA("0000").getString(), GWDPPocketo_V2.vWD_gFichierConf.getString()));
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Copies two gif resources into the RepPocketoSD folder.
     */
    public static void fWD_pG_EXTRACTION_RESSOURCES()
    {
        initExecProcGlobale("PG_EXTRACTION_RESSOURCES");
        try
        {
            // The file name is added straight after RepPocketoSD with no separator, so the folder
            // value must already end with one.
            WDAPIFichier.fExtraitRessource(new WDChaineA("ajax-loader.gif").getString(), GWDPPocketo_V2.vWD_oParam.checkType(GWDCO_PARAM.class).mWD__RepPocketoSD.opPlus("ajax-loader.gif").getString());
            WDAPIFichier.fExtraitRessource(new WDChaineA("jauge_jauge.gif").getString(), GWDPPocketo_V2.vWD_oParam.checkType(GWDCO_PARAM.class).mWD__RepPocketoSD.opPlus("jauge_jauge.gif").getString());

        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Vibrates for gDelaiVibration and then shows the message as a toast.
     */
    public static void fWD_pG_Toast(WDObjet vWD_pMessage, WDObjet vWD_pDuree)
    {
        initExecProcGlobale("PG_Toast");
        try
        {
            WDAPIVibration.vibrationDeclenche(GWDPPocketo_V2.vWD_gDelaiVibration);
            WDAPIToast.toastAffiche(vWD_pMessage.getString(), vWD_pDuree.getInt(), 2, 1);
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * The one-argument form passes a duration of 0.
     */
    public static void fWD_pG_Toast(WDObjet vWD_pMessage)
    {
        fWD_pG_Toast(vWD_pMessage, new WDEntier(0));
    }

    public static WDObjet fWD_pG_ENCODE64(WDObjet vWD_pDonnee)
    {
        initExecProcGlobale("PG_ENCODE64");
        try
        {
            vWD_pDonnee = WDParametre.traiterParametre(vWD_pDonnee, 1, false, 19);

            if (WDAPIVM.enModeTest().getBoolean())
            {
                return WDAPICrypt.crypte(vWD_pDonnee, new WDChaineA("").getString(), 0, true);
            }
            else
            {
                // Outside test mode the text goes through PGJ_ENCODE64 and comes back as a
                // WDChaineU; in test mode WDAPICrypt.crypte is used instead.
                return new WDChaineU(PGJ_ENCODE64(vWD_pDonnee.getString()));
            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_pG_DECODE64(WDObjet vWD_pDonnee)
    {
        initExecProcGlobale("PG_DECODE64");
        try
        {
            vWD_pDonnee = WDParametre.traiterParametre(vWD_pDonnee, 1, false, 19);

            if (WDAPIVM.enModeTest().getBoolean())
            {
                return WDAPICrypt.decrypte(vWD_pDonnee, new WDChaineA("").getString(), 0, true);
            }
            else
            {
                // Outside test mode PGJ_DECODE64 reverses fWD_pG_ENCODE64; in test mode
                // WDAPICrypt.decrypte is used.
                return new WDChaineU(PGJ_DECODE64(vWD_pDonnee.getString()));
            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_pG_COMPRESS(WDObjet vWD_pDonnee)
    {
        initExecProcGlobale("PG_COMPRESS");
        try
        {
            WDObjet vWD_monresultat = new WDChaineA();
            WDObjet vWD_tai = new WDEntier();
            WDObjet vWD_tai2 = new WDEntier();
            vWD_pDonnee = WDParametre.traiterParametre(vWD_pDonnee, 1, false, 19);

            if (WDAPIVM.enModeTest().getBoolean())
            {
                try
                {
                    vWD_tai.setValeur(WDAPIChaine.taille(vWD_pDonnee));
                    vWD_tai2.setValeur(WDAPIChaine.taille(vWD_pDonnee).opPlus(WDAPIChaine.taille(vWD_pDonnee).opMult(0.1)).opPlus(12));
                    vWD_monresultat.setValeur(WDAPIChaine.repete(WDAPIChaine.asc(new WDEntier(0)), vWD_tai2.getInt()));
                    WDErreurManager.erreurGeneration("Erreur sur l'objet: ProcéduresGlobales\r\n\tTraitement : PG_COMPRESS (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <API> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 18, Colonne : 5\r\n\r\n");
                }
                catch (WDException e)
                {
                    WDAPIDialogue.erreur(new WDChaineA("Erreur compression").getString());
                    return vWD_pDonnee;
                }
                finally
                {
                    WDException.reset();
                }
                return new WDVoid("fWD_pG_COMPRESS");
            }
            else
            {
                // Outside test mode this wraps PGJ_COMPRESS, whose output fWD_pG_DECOMPRESS
                // accepts.
                return new WDChaineU(PGJ_COMPRESS(vWD_pDonnee.getString()));
            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_pG_DECOMPRESS(WDObjet vWD_pDonnee)
    {
        initExecProcGlobale("PG_DECOMPRESS");
        try
        {
            WDObjet vWD_tai = new WDEntier();
            WDObjet vWD_tai2 = new WDEntier();
            WDObjet vWD_monresultat = new WDBuffer();
            WDObjet vWD_erreurdanscomp = new WDEntier();
            vWD_pDonnee = WDParametre.traiterParametre(vWD_pDonnee, 1, false, 19);

            if (WDAPIVM.enModeTest().getBoolean())
            {
                try
                {
                    vWD_pDonnee.setValeur(WDAPICrypt.decrypte(vWD_pDonnee, new WDChaineA("").getString(), 0, true));
                    vWD_tai.setValeur(WDAPIChaine.taille(vWD_pDonnee));
                    vWD_monresultat.setValeur(WDAPIChaine.repete(WDAPIChaine.repete(new WDChaineA(" "), 100), vWD_tai.getInt()));
                    vWD_tai2.setValeur(WDAPIChaine.taille(vWD_monresultat));
                    WDErreurManager.erreurGeneration("Erreur sur l'objet: ProcéduresGlobales\r\n\tTraitement : PG_DECOMPRESS (0)\r\n\tCode: 1000012\r\n\tMessage: La fonction <API> n'a pas d'équivalent dans le framework WL/Android.\r\n\tLigne : 17, Colonne : 11\r\n\r\n");
                }
                catch (WDException e)
                {
                    WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de la décompression des données...").getString());
                }
                finally
                {
                    WDException.reset();
                }
                return new WDVoid("fWD_pG_DECOMPRESS");
            }
            else
            {
                // Outside test mode this wraps PGJ_DECOMPRESS, so an error comes back as its error
                // text instead of an exception.
                return new WDChaineU(PGJ_DECOMPRESS(vWD_pDonnee.getString()));
            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Always shows the message in an error dialog. The detail goes to the log only when logging is
     * requested and the detail is not empty.
     */
    public static void fWD_pG_ERREUR(WDObjet vWD_pMessage, WDObjet vWD_pMessageDetail, WDObjet vWD_pEnregistrerLog)
    {
        initExecProcGlobale("PG_ERREUR");
        try
        {
            vWD_pMessage = WDParametre.traiterParametre(vWD_pMessage, 1, false, 19);
            vWD_pMessageDetail = WDParametre.traiterParametre(vWD_pMessageDetail, 2, false, 19);
            vWD_pEnregistrerLog = WDParametre.traiterParametre(vWD_pEnregistrerLog, 3, false, 1);

            WDAPIDialogue.erreur(vWD_pMessage.getString());
            // The detail is logged under the name that WDAPIVM.dbgInfo returns for the call.
            if (vWD_pEnregistrerLog.getBoolean() && vWD_pMessageDetail.opDiff(""))
            {
                fWD_pG_LOG(WDAPIVM.dbgInfo(1, 1), vWD_pMessageDetail);
            }
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * The shorter overloads pass an empty detail and false, so they never write to the log.
     */
    public static void fWD_pG_ERREUR(WDObjet vWD_pMessage)
    {
        fWD_pG_ERREUR(vWD_pMessage, new WDChaineA(""), new WDBooleen(false));
    }

    public static void fWD_pG_ERREUR(WDObjet vWD_pMessage, WDObjet vWD_pMessageDetail)
    {
        fWD_pG_ERREUR(vWD_pMessage, vWD_pMessageDetail, new WDBooleen(false));
    }

    /**
     * Adds one line, "date-time¤treatment¤message", to erreur.log in RepPocketoSD.
     */
    public static void fWD_pG_LOG(WDObjet vWD_pTraitement, WDObjet vWD_pMessage)
    {
        initExecProcGlobale("PG_LOG");
        try
        {
            WDObjet vWD_xHandle = new WDEntier();
            WDObjet vWD_xLigne = new WDChaineA();

            // The line is built before the critical section starts, so only the file access runs
            // inside it.
            vWD_xLigne.setValeur(WDAPIDate.dateHeureSys().opPlus("¤").opPlus(vWD_pTraitement).opPlus("¤").opPlus(vWD_pMessage));
            // The section named "LOG" lets only one thread at a time open, write and close the
            // file, so lines from different threads are not interleaved.
            WDAPIThread.sectionCritiqueDebut(new WDChaineA("LOG").getString());
            vWD_xHandle.setValeur(WDAPIFichier.fOuvre(GWDPPocketo_V2.vWD_oParam.checkType(GWDCO_PARAM.class).mWD__RepPocketoSD.opPlus("erreur.log").getString(), 256));
            // fOuvre returns -1 when the file cannot be opened, and the write is then skipped.
            if (vWD_xHandle.opDiff(-1))
            {
                WDAPIFichier.fEcritLigne(vWD_xHandle.getInt(), vWD_xLigne.getString());
            }
            WDAPIFichier.fFerme(vWD_xHandle.getInt());
            WDAPIThread.sectionCritiqueFin(new WDChaineA("LOG").getString());
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Returns the establishment ids matched by the filter's attachment type and value.
     * TYPESTRUCTURE gives every establishment of that type, ETABLISSEMENT the value itself,
     * ACCUEIL and PERIODE the establishment of the matching reception. Any other type, such as the
     * default "TOUS", gives every establishment.
     */
    public static WDObjet fWD_pG_ListerEtablissementsDepuisRattachement()
    {
        initExecProcGlobale("PG_ListerEtablissementsDepuisRattachement");
        try
        {
            WDObjet vWD_xTabEtablissements = new WDTableauSimple(1, new int[]{0}, 0, 8);

            WDObjet _WDExpSelon0 = GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TypeRattachement;
            // The attachment type is read once and compared against each keyword in turn, like a
            // switch statement.
            if (_WDExpSelon0.opEgal("TYPESTRUCTURE"))
            {
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("typestructure_ch"), GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Rattachement, 524288L);
                while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("etablissements")).getBoolean())
                {
                    WDAPITableau.tableauAjoute(vWD_xTabEtablissements, WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements"));
                    WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("typestructure_ch"));
                }
            }
            else if (_WDExpSelon0.opEgal("ETABLISSEMENT"))
            {
                // For ETABLISSEMENT the attachment value is already the id, so it is added without
                // a lookup.
                WDAPITableau.tableauAjoute(vWD_xTabEtablissements, GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Rattachement);
            }
            else if (_WDExpSelon0.opEgal("ACCUEIL"))
            {
                // Every reception record with this id adds its establishment, so the same
                // establishment can appear more than once.
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Rattachement, 524288L);
                while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("accueils")).getBoolean())
                {
                    WDAPITableau.tableauAjoute(vWD_xTabEtablissements, WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements"));
                    WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"));
                }
            }
            else if (_WDExpSelon0.opEgal("PERIODE"))
            {
                // Period to reception to establishment; if either lookup fails the array comes
                // back empty.
                if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("idperiode"), GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Rattachement).getBoolean())
                {
                    if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean())
                    {
                        WDAPITableau.tableauAjoute(vWD_xTabEtablissements, WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements"));
                    }
                    else
                    {
                    }
                }
                else
                {
                }
            }
            else
            {
                // Walks the whole establishments file on its id key until hEnDehors reports that
                // no record is current.
                WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("idetablissements"));
                while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("etablissements")).getBoolean())
                {
                    WDAPITableau.tableauAjoute(vWD_xTabEtablissements, WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements"));
                    WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("idetablissements"));
                }
            }
            return vWD_xTabEtablissements;
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Tells the user that an index error was found, then reindexes each .fic file in the data
     * folder, stopping at the first failure.
     */
    public static void fWD_reindexationBDD()
    {
        initExecProcGlobale("reindexationBDD");
        try
        {
            WDObjet vWD_xListeFIC = new WDChaineA();
            WDObjet vWD_xFichier = new WDChaineA();
            WDObjet vWD_xFichierCourt = new WDChaineA();
            // A trailing "\r\n" is added so the last file name ends with the same separator as the
            // others when the list is split below.
            vWD_xListeFIC.setValeur(WDAPIFichier.fListeFichier(WDAPIFichier.fRepDonnees().opPlus("/*.fic").getString()).opPlus("\r\n"));
            WDAPIDialogue.info(new WDChaineA("Une erreur d'index a été détectée").getString(), new String[]{new WDChaineA("Une réindexation va être exécutée").getString(), new WDChaineA("Appuyez sur OK pour continuer").getString()});
            // Réindexe chaque fichier de données, arrêt à la première erreur
            {
                IWDParcours parcours = WDParcoursSousChaine.pourTout(
                        vWD_xFichier, null, null, vWD_xListeFIC, "\r\n", 2);
                try
                {
                    while (parcours.testParcours())
                    {
                        // fExtraitChemin reduces the full path to the form that hReindexe is
                        // given.
                        vWD_xFichierCourt.setValeur(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 4));
                        // On failure the hErreurInfo text is shown and the loop ends, so the files
                        // after it are not reindexed.
                        if (!WDAPIHF.hReindexe(vWD_xFichierCourt).getBoolean())
                        {
                            WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
                            break;
                        }
                    }
                }
                finally
                {
                    if (parcours != null)
                    {
                        parcours.finParcours();
                    }
                }
            }
            // This message appears whether the loop finished or stopped at a failure.
            WDAPIDialogue.info(new WDChaineA("Réindexation terminée").getString());
        }
        finally
        {
            finExecProcGlobale();
        }
    }

}
