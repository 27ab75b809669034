package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

@SuppressWarnings("all")
class GWDCO_UTIL extends WDClasse {
  @Override
  protected WDObjet getMembreByName(String sNomMembre) {
    return super.getMembreByName(sNomMembre);
  }

  @Override
  protected boolean getMembreByIndex(int nIndice, Membre membre) {
    return super.getMembreByIndex(nIndice + 0, membre);
  }

  @Override
  protected WDPropriete getProprieteByName(String sNomPropriete) {
    return super.getProprieteByName(sNomPropriete);
  }

  @Override
  protected WDPropriete getProprieteByIndex(int nIndice) {
    return super.getProprieteByIndex(nIndice + 0);
  }

  public GWDCO_UTIL() {
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }

  @Override
  protected void destructeur() {
  }

  // --> DateDansPeriode
  public WDObjet fWD_dateDansPeriode(WDObjet vWD_pDebutPeriodeReference,
      WDObjet vWD_pFinPeriodeReference, WDObjet vWD_pDateRecherche) {
    initExecMethodeClasse("DateDansPeriode");
    try {
      // --> Si pDateRecherche>=pDebutPeriodeReference ET (pFinPeriodeReference="" OU
      // (pFinPeriodeReference<>"" ET pDateRecherche<=pFinPeriodeReference))
      if (vWD_pDateRecherche.opSupEgal(vWD_pDebutPeriodeReference)
          && vWD_pFinPeriodeReference.opEgal("")
          | vWD_pFinPeriodeReference.opDiff("")
          & vWD_pDateRecherche.opInfEgal(vWD_pFinPeriodeReference)) {
        // --> Retourne Vrai
        return new WDBooleen(true);
      } else {
        // --> Sinon
        // --> Retourne Faux
        return new WDBooleen(false);
      }
    } finally {
      finExecMethodeClasse();
    }
  }

  // <-- DateDansPeriode

  // --> DateDansPeriode
  public WDObjet fWD_dateDansPeriode(WDObjet vWD_pDebutPeriodeReference,
      WDObjet vWD_pFinPeriodeReference) {
    return fWD_dateDansPeriode(vWD_pDebutPeriodeReference, vWD_pFinPeriodeReference,
        WDAPIDate.dateSys());
  }

  // <-- DateDansPeriode

  // --> HeureDansTrancheHoraire
  public WDObjet fWD_heureDansTrancheHoraire(WDObjet vWD_pHeure, WDObjet vWD_pDebut_Tranche,
      WDObjet vWD_pFin_Tranche, WDObjet vWD_pAutoriseMinuteSuperposee) {
    initExecMethodeClasse("HeureDansTrancheHoraire");
    try {
      // --> Si pAutoriseMinuteSuperposee
      if (vWD_pAutoriseMinuteSuperposee.getBoolean()) {
        // --> Si (HeureVersEntier(pHeure)>=HeureVersEntier(pDebut_Tranche)) et
        // (HeureVersEntier(pHeure)<=HeureVersEntier(pFin_Tranche))
        if (WDAPIDate.heureVersEntier(vWD_pHeure)
            .opSupEgal(WDAPIDate.heureVersEntier(vWD_pDebut_Tranche))
            & WDAPIDate.heureVersEntier(vWD_pHeure)
                .opInfEgal(WDAPIDate.heureVersEntier(vWD_pFin_Tranche))) {
          // --> HeureDansTrancheHoraire=Vrai
          return new WDBooleen(true);
        } else {
          // --> Sinon
          // --> HeureDansTrancheHoraire=Faux
          return new WDBooleen(false);
        }
      } else {
        // --> Si (HeureVersEntier(pHeure)>HeureVersEntier(pDebut_Tranche)) et
        // (HeureVersEntier(pHeure)<HeureVersEntier(pFin_Tranche))
        if (WDAPIDate.heureVersEntier(vWD_pHeure)
            .opSup(WDAPIDate.heureVersEntier(vWD_pDebut_Tranche))
            & WDAPIDate.heureVersEntier(vWD_pHeure)
                .opInf(WDAPIDate.heureVersEntier(vWD_pFin_Tranche))) {
          // --> HeureDansTrancheHoraire=Vrai
          return new WDBooleen(true);
        } else {
          // --> Sinon
          // --> HeureDansTrancheHoraire=Faux
          return new WDBooleen(false);
        }
      }
    } finally {
      finExecMethodeClasse();
    }
  }

  // <-- HeureDansTrancheHoraire

  // --> HeureDansTrancheHoraire
  public WDObjet fWD_heureDansTrancheHoraire(WDObjet vWD_pHeure, WDObjet vWD_pDebut_Tranche,
      WDObjet vWD_pFin_Tranche) {
    return fWD_heureDansTrancheHoraire(vWD_pHeure, vWD_pDebut_Tranche, vWD_pFin_Tranche,
        new WDBooleen(true));
  }

  // <-- HeureDansTrancheHoraire

  // --> HoraireDansHoraire
  public WDObjet fWD_horaireDansHoraire(WDObjet vWD_pDebut_Horaire1,
      WDObjet vWD_pFin_Horaire1, WDObjet vWD_pDebut_Horaire2, WDObjet vWD_pFin_Horaire2,
      WDObjet vWD_pAutoriseMinuteSuperposee) {
    initExecMethodeClasse("HoraireDansHoraire");
    try {
      // First range: both bounds empty or equal to the special value
      if ((vWD_pDebut_Horaire1.opEgal("") | vWD_pDebut_Horaire1.opEgal("\u0004"))
          & (vWD_pFin_Horaire1.opEgal("") | vWD_pFin_Horaire1.opEgal("\u0004"))) {
        // --> Retourne faux
        return new WDBooleen(false);
      }
      // Second range: both bounds empty or equal to the special value
      if ((vWD_pDebut_Horaire2.opEgal("") | vWD_pDebut_Horaire2.opEgal("\u0004"))
          & (vWD_pFin_Horaire2.opEgal("") | vWD_pFin_Horaire2.opEgal("\u0004"))) {
        // --> Retourne faux
        return new WDBooleen(false);
      }
      // --> Si pDebut_Horaire1=pDebut_Horaire2 ET pFin_Horaire1=pFin_Horaire2
      if (vWD_pDebut_Horaire1.opEgal(vWD_pDebut_Horaire2)
          & vWD_pFin_Horaire1.opEgal(vWD_pFin_Horaire2)) {
        // --> Retourne Vrai
        return new WDBooleen(true);
      } else {
        // --> Si pDebut_Horaire1<pFin_Horaire1
        if (vWD_pDebut_Horaire1.opInf(vWD_pFin_Horaire1)) {
          // --> Si pDebut_Horaire2<pFin_Horaire2
          if (vWD_pDebut_Horaire2.opInf(vWD_pFin_Horaire2)) {
            // --> Si HeureDansTrancheHoraire(pDebut_Horaire1,pDebut_Horaire2,pFin_Horaire2,pAutoriseMinuteSuperposee)
            // Ou HeureDansTrancheHoraire(pFin_Horaire1,pDebut_Horaire2,pFin_Horaire2,pAutoriseMinuteSuperposee)
            if (fWD_heureDansTrancheHoraire(vWD_pDebut_Horaire1, vWD_pDebut_Horaire2,
                vWD_pFin_Horaire2, vWD_pAutoriseMinuteSuperposee).getBoolean()
                | fWD_heureDansTrancheHoraire(vWD_pFin_Horaire1, vWD_pDebut_Horaire2,
                    vWD_pFin_Horaire2, vWD_pAutoriseMinuteSuperposee).getBoolean()) {
              // --> Retourne vrai
              return new WDBooleen(true);
            } else {
              // --> Si HeureDansTrancheHoraire(pDebut_Horaire2,pDebut_Horaire1,pFin_Horaire1,pAutoriseMinuteSuperposee)
              // ou HeureDansTrancheHoraire(pFin_Horaire2,pDebut_Horaire1,pFin_Horaire1,pAutoriseMinuteSuperposee)
              if (fWD_heureDansTrancheHoraire(vWD_pDebut_Horaire2, vWD_pDebut_Horaire1,
                  vWD_pFin_Horaire1, vWD_pAutoriseMinuteSuperposee).getBoolean()
                  | fWD_heureDansTrancheHoraire(vWD_pFin_Horaire2, vWD_pDebut_Horaire1,
                      vWD_pFin_Horaire1, vWD_pAutoriseMinuteSuperposee).getBoolean()) {
                // --> Retourne vrai
                return new WDBooleen(true);
              }
            }
          } else {
            // --> Sinon
            // --> Si HeureDansTrancheHoraire(pDebut_Horaire1,pDebut_Horaire2,"2359",pAutoriseMinuteSuperposee)
            // ou HeureDansTrancheHoraire(pDebut_Horaire1,"0000",pFin_Horaire2,pAutoriseMinuteSuperposee)
            // ou HeureDansTrancheHoraire(pFin_Horaire1,pDebut_Horaire2,"2359",pAutoriseMinuteSuperposee)
            // ou HeureDansTrancheHoraire(pFin_Horaire1,"0000",pFin_Horaire2,pAutoriseMinuteSuperposee)
            if (fWD_heureDansTrancheHoraire(vWD_pDebut_Horaire1, vWD_pDebut_Horaire2,
                new WDChaineA("2359"), vWD_pAutoriseMinuteSuperposee).getBoolean()
                | fWD_heureDansTrancheHoraire(vWD_pDebut_Horaire1, new WDChaineA("0000"),
                    vWD_pFin_Horaire2, vWD_pAutoriseMinuteSuperposee).getBoolean()
                | fWD_heureDansTrancheHoraire(vWD_pFin_Horaire1, vWD_pDebut_Horaire2,
                    new WDChaineA("2359"), vWD_pAutoriseMinuteSuperposee).getBoolean()
                | fWD_heureDansTrancheHoraire(vWD_pFin_Horaire1, new WDChaineA("0000"),
                    vWD_pFin_Horaire2, vWD_pAutoriseMinuteSuperposee).getBoolean()) {
              // --> retourne vrai
              return new WDBooleen(true);
            }
            // --> Si HeureDansTrancheHoraire(pDebut_Horaire2,pDebut_Horaire1,pFin_Horaire1,pAutoriseMinuteSuperposee)
            // OU HeureDansTrancheHoraire("2359",pDebut_Horaire1,pFin_Horaire1,pAutoriseMinuteSuperposee)
            // OU HeureDansTrancheHoraire("0000",pDebut_Horaire1,pFin_Horaire1,pAutoriseMinuteSuperposee)
            // OU HeureDansTrancheHoraire(pFin_Horaire2,pDebut_Horaire1,pFin_Horaire1,pAutoriseMinuteSuperposee)
            if (fWD_heureDansTrancheHoraire(vWD_pDebut_Horaire2, vWD_pDebut_Horaire1,
                vWD_pFin_Horaire1, vWD_pAutoriseMinuteSuperposee).getBoolean()
                | fWD_heureDansTrancheHoraire(new WDChaineA("2359"), vWD_pDebut_Horaire1,
                    vWD_pFin_Horaire1, vWD_pAutoriseMinuteSuperposee).getBoolean()
                | fWD_heureDansTrancheHoraire(new WDChaineA("0000"), vWD_pDebut_Horaire1,
                    vWD_pFin_Horaire1, vWD_pAutoriseMinuteSuperposee).getBoolean()
                | fWD_heureDansTrancheHoraire(vWD_pFin_Horaire2, vWD_pDebut_Horaire1,
                    vWD_pFin_Horaire1, vWD_pAutoriseMinuteSuperposee).getBoolean()) {
              // --> retourne vrai
              return new WDBooleen(true);
            }
          }
        } else {
          // --> Sinon
          // --> Si pDebut_Horaire2<pFin_Horaire2
          if (vWD_pDebut_Horaire2.opInf(vWD_pFin_Horaire2)) {
            // --> Si HeureDansTrancheHoraire(pDebut_Horaire1,pDebut_Horaire2,pFin_Horaire2,pAutoriseMinuteSuperposee) ou
            // HeureDansTrancheHoraire("2359",pDebut_Horaire2,pFin_Horaire2,pAutoriseMinuteSuperposee) OU
            // HeureDansTrancheHoraire("0000",pDebut_Horaire2,pFin_Horaire2,pAutoriseMinuteSuperposee) OU
            // HeureDansTrancheHoraire(pFin_Horaire1,pDebut_Horaire2,pFin_Horaire2,pAutoriseMinuteSuperposee)
            if (fWD_heureDansTrancheHoraire(vWD_pDebut_Horaire1, vWD_pDebut_Horaire2,
                vWD_pFin_Horaire2, vWD_pAutoriseMinuteSuperposee).getBoolean()
                | fWD_heureDansTrancheHoraire(new WDChaineA("2359"), vWD_pDebut_Horaire2,
                    vWD_pFin_Horaire2, vWD_pAutoriseMinuteSuperposee).getBoolean()
                | fWD_heureDansTrancheHoraire(new WDChaineA("0000"), vWD_pDebut_Horaire2,
                    vWD_pFin_Horaire2, vWD_pAutoriseMinuteSuperposee).getBoolean()
                | fWD_heureDansTrancheHoraire(vWD_pFin_Horaire1, vWD_pDebut_Horaire2,
                    vWD_pFin_Horaire2, vWD_pAutoriseMinuteSuperposee).getBoolean()) {
              // --> Retourne vrai
              return new WDBooleen(true);
            }
            // --> Si HeureDansTrancheHoraire(pDebut_Horaire2,pDebut_Horaire1,"2359",pAutoriseMinuteSuperposee) ou
            // HeureDansTrancheHoraire(pDebut_Horaire2,"0000",pFin_Horaire1,pAutoriseMinuteSuperposee) OU
            // HeureDansTrancheHoraire(pFin_Horaire2,pDebut_Horaire1,"2359",pAutoriseMinuteSuperposee) OU
            // HeureDansTrancheHoraire(pFin_Horaire2,"0000",pFin_Horaire1,pAutoriseMinuteSuperposee)
            else {
              if (fWD_heureDansTrancheHoraire(vWD_pDebut_Horaire2, vWD_pDebut_Horaire1,
                  new WDChaineA("2359"), vWD_pAutoriseMinuteSuperposee).getBoolean()
                  | fWD_heureDansTrancheHoraire(vWD_pDebut_Horaire2,
                      new WDChaineA("0000"), vWD_pFin_Horaire1, vWD_pAutoriseMinuteSuperposee)
                      .getBoolean()
                  | fWD_heureDansTrancheHoraire(vWD_pFin_Horaire2, vWD_pDebut_Horaire1,
                      new WDChaineA("2359"), vWD_pAutoriseMinuteSuperposee).getBoolean()
                  | fWD_heureDansTrancheHoraire(vWD_pFin_Horaire2, new WDChaineA("0000"),
                      vWD_pFin_Horaire1, vWD_pAutoriseMinuteSuperposee).getBoolean()) {
                // --> Retourne vrai
                return new WDBooleen(true);
              }
            }
          } else {
            // --> Sinon
            // --> Retourne vrai
            return new WDBooleen(true);
          }
        }
      }
      // --> Retourne faux
      return new WDBooleen(false);
    } finally {
      finExecMethodeClasse();
    }
  }

  // <-- HoraireDansHoraire

  // --> HoraireDansHoraire
  public WDObjet fWD_horaireDansHoraire(WDObjet vWD_pDebut_Horaire1,
      WDObjet vWD_pFin_Horaire1, WDObjet vWD_pDebut_Horaire2, WDObjet vWD_pFin_Horaire2) {
    return fWD_horaireDansHoraire(vWD_pDebut_Horaire1, vWD_pFin_Horaire1, vWD_pDebut_Horaire2,
        vWD_pFin_Horaire2, new WDBooleen(false));
  }

  // <-- HoraireDansHoraire

  // --> ValeurCommuneDansTableaux
  public WDObjet fWD_valeurCommuneDansTableaux(WDObjet vWD_pTab1, WDObjet vWD_pTab2) {
    initExecMethodeClasse("ValeurCommuneDansTableaux");
    try {
      // vWD_xTab1 est un Tableau
      WDObjet vWD_xTab1 = new WDTableauSimple(1, new int[] { 0 }, 0, 19);
      // vWD_xTab2 est un Tableau
      WDObjet vWD_xTab2 = new WDTableauSimple(1, new int[] { 0 }, 0, 19);
      // --> Si TableauOccurrence(pTab1)>TableauOccurrence(pTab2)
      if (WDAPITableau.tableauOccurrence(vWD_pTab1)
          .opSup(WDAPITableau.tableauOccurrence(vWD_pTab2))) {
        // --> xTab1=pTab2
        vWD_xTab1.setValeur(vWD_pTab2);
        // --> xTab2=pTab1
        vWD_xTab2.setValeur(vWD_pTab1);
      } else {
        // --> xTab1=pTab1
        vWD_xTab1.setValeur(vWD_pTab1);
        // --> xTab2=pTab2
        vWD_xTab2.setValeur(vWD_pTab2);
      }
      // --> Pour xIndice=1 A TableauOccurrence(xTab1)
      WDObjet vWD_xIndice = new WDEntier(1);
      while (vWD_xIndice.opInfEgal(WDAPITableau.tableauOccurrence(vWD_xTab1))) {
        // --> Si TableauCherche(xTab2,xTab1[xIndice])<>-1
        if (WDAPITableau
            .tableauCherche(vWD_xTab2, 2,
                new WDObjet[] { vWD_xTab1.get(vWD_xIndice), new WDEntier(1) })
            .opDiff(-1)) {
          // --> Retourne Vrai
          return new WDBooleen(true);
        }
        vWD_xIndice.opInc();
      }
      // --> Retourne Faux
      return new WDBooleen(false);
    } finally {
      finExecMethodeClasse();
    }
  }

  // <-- ValeurCommuneDansTableaux
}
