/*
 * Builds an in-memory table of customer-service contacts keyed by a string made of an uppercase
 * two-letter country part followed by a lowercase two-letter language part, such as "FRfr" or
 * "BEfl". Each key maps to an ordered list of contact entries. Each entry carries a channel type,
 * a display label, a dialable value starting with "+", and a schedule text in that locale's
 * language, with embedded newlines marking where it breaks across lines. Nothing here reads or
 * writes other state, so callers only look up a key and read the list.
 */
package com.eltatia.remote.remoteConfigFirebase

import com.eltatia.remote.remoteConfigFirebase.model.CustomerServiceContactInternal

/**
 * Being a getter around hashMapOf and arrayListOf, every access allocates a new mutable map and
 * new lists, so a caller that edits one result does not change what later accesses return. A
 * missing key gives null from get, not an empty list. Keys sharing a country reuse the same number
 * with different schedule text: for example "BEfl" and "BEfr" both dial "+000000000002". Title is
 * empty when a key has one contact and is used to tell entries apart otherwise, as in "REfr" with
 * three titled contacts. Type is "PHONE" everywhere except the second "MAfr" entry, which is
 * "WHATSAPP".
 */
internal val defaultCustomerServiceContacts: HashMap<String, List<CustomerServiceContactInternal>>
    get() = hashMapOf(
        "ATde" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 01",
                communicationValue = "+000000000001",
                scheduleLabel = "Montag bis Freitag \nvon jeweils 10:00 bis 18:00 Uhr"
            )
        ),
        "BEfl" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 02",
                communicationValue = "+000000000002",
                scheduleLabel = "Van maandag t/m \nvrijdag tussen 10u en 16u"
            )
        ),
        "BEfr" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 02",
                communicationValue = "+000000000002",
                scheduleLabel = "Du lundi au vendredi de 10h à 16h"
            )
        ),
        "BRbr" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 03",
                communicationValue = "+000000000003",
                scheduleLabel = "Segunda a sexta-feira \ndas 9h às 17h"
            )
        ),
        "CHde" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 04",
                communicationValue = "+000000000004",
                scheduleLabel = "Montag bis Freitag \nvon jeweils 10:00 bis 18:00 Uhr"
            )
        ),
        "CHfr" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 04",
                communicationValue = "+000000000004",
                scheduleLabel = "Du lundi au vendredi de 10h à 18h"
            )
        ),
        "DEde" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 05",
                communicationValue = "+000000000005",
                scheduleLabel = "Montag bis Freitag \nvon jeweils 10:00 bis 18:00 Uhr"
            )
        ),
        "DKda" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 06",
                communicationValue = "+000000000006",
                scheduleLabel = "Mandag til fredag \nfra 10:00 til 1:00"
            )
        ),
        "ESes" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 07",
                communicationValue = "+000000000007",
                scheduleLabel = "De lunes a viernes \n9h - 18h"
            ),
            CustomerServiceContactInternal(
                title = "Pro",
                type = "PHONE",
                communicationLabel = "00 00 00 00 08",
                communicationValue = "+000000000008",
                scheduleLabel = "De lunes a viernes \n9h - 18h"
            )
        ),
        "FIfi" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 09",
                communicationValue = "+000000000009",
                scheduleLabel = "Maanantaista Perjantaihin \n10 ja 16 välisenä aikana"
            )
        ),
        "FRfr" to arrayListOf(
            CustomerServiceContactInternal(
                title = "Contactez-nous",
                type = "PHONE",
                communicationLabel = "00 00 00 00 10",
                communicationValue = "+000000000010",
                scheduleLabel = "(Prix d'un appel local)\nDu lundi au samedi de 9h à 19h"
            ),
            CustomerServiceContactInternal(
                title = "Pro",
                type = "PHONE",
                communicationLabel = "00 00 00 00 11",
                communicationValue = "+000000000011",
                scheduleLabel = "(Prix d'un appel local)\nDu lundi au samedi de 9h à 19h"
            )
        ),
        "GBen" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 12",
                communicationValue = "+000000000012",
                scheduleLabel = "Monday to Friday \nfrom 10 am to 5 pm"
            )
        ),
        "GFfr" to arrayListOf(
            CustomerServiceContactInternal(
                title = "Rue Exemple - VILLE A",
                type = "PHONE",
                communicationLabel = "00 00 00 00 13",
                communicationValue = "+000000000013",
                scheduleLabel = "(Prix d'un appel local)\nDu lundi au vendredi de 8h à 12h et de 14h à 17h \nLe samedi de 9h à 12h"
            ),
            CustomerServiceContactInternal(
                title = "Parc Exemple - VILLE A",
                type = "PHONE",
                communicationLabel = "00 00 00 00 14",
                communicationValue = "+000000000014",
                scheduleLabel = "(Prix d'un appel local)\nDu lundi au vendredi de 8h30 à 13h et de 14h à 17h \nLe samedi de 9h à 12h"
            ),
            CustomerServiceContactInternal(
                title = "Parc Exemple - VILLE B",
                type = "PHONE",
                communicationLabel = "00 00 00 00 15",
                communicationValue = "+000000000015",
                scheduleLabel = "(Prix d'un appel local)\nDu lundi au samedi de 9h à 19h"
            )
        ),
        "GPfr" to arrayListOf(
            CustomerServiceContactInternal(
                title = "Magasin Baie-Mahault",
                type = "PHONE",
                communicationLabel = "00 00 00 00 16",
                communicationValue = "+000000000016",
                scheduleLabel = "Du lundi au vendredi de 8h à 16h30 \net le samedi de 9h à 12h30"
            ),
            CustomerServiceContactInternal(
                title = "Magasin Baillif",
                type = "PHONE",
                communicationLabel = "00 00 00 00 17",
                communicationValue = "+000000000017",
                scheduleLabel = "Du lundi au vendredi \nde 8h à 16h"
            )
        ),
        "IEen" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 18",
                communicationValue = "+000000000018",
                scheduleLabel = "Monday to Friday \nfrom 10 am to 5 pm"
            )
        ),
        "ITit" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 19",
                communicationValue = "+000000000019",
                scheduleLabel = "dal lunedì al venerdì \ndalle ore 10:00 alle ore 18:00"
            )
        ),
        "LUfr" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 20",
                communicationValue = "+000000000020",
                scheduleLabel = "Du lundi au vendredi de 10h à 18h"
            )
        ),
        "LUde" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 20",
                communicationValue = "+000000000020",
                scheduleLabel = "Montag bis Freitag von jeweils 10:00 bis 18:00 Uhr"
            )
        ),
        "MAfr" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 21",
                communicationValue = "+000000000021",
                scheduleLabel = "Du lundi au vendredi \nde 9h à 18h30"
            ),
            CustomerServiceContactInternal(
                title = "",
                type = "WHATSAPP",
                communicationLabel = "00 00 00 00 22",
                communicationValue = "+000000000022",
                scheduleLabel = "Du lundi au vendredi \nde 9h à 18h30"
            )
        ),
        "MQfr" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 23",
                communicationValue = "+000000000023",
                scheduleLabel = "Du lundi au vendredi de 8h à 16h30 \net le samedi de 9h à 12h30"
            )
        ),
        "NLfl" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 24",
                communicationValue = "+000000000024",
                scheduleLabel = "Van maandag t/m \nvrijdag tussen 10u en 16u"
            )
        ),
        "NOno" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 25",
                communicationValue = "+000000000025",
                scheduleLabel = "Mandag til fredag \nfra 9.00 til 1.00"
            )
        ),
        "PTpt" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 26",
                communicationValue = "+000000000026",
                scheduleLabel = "De segunda a sexta-feira \ndas 10h às 17h"
            )
        ),
        "REfr" to arrayListOf(
            CustomerServiceContactInternal(
                title = "Magasin Sainte-Clotilde",
                type = "PHONE",
                communicationLabel = "00 00 00 00 27",
                communicationValue = "+000000000027",
                scheduleLabel = "(Prix d'un appel local) \nDu lundi au vendredi de 8h-12h/14h-17h \net le samedi de 8h-11h"
            ),
            CustomerServiceContactInternal(
                title = "Magasin Saint-Pierre",
                type = "PHONE",
                communicationLabel = "00 00 00 00 28",
                communicationValue = "+000000000028",
                scheduleLabel = "Du lundi au vendredi de 8h30 à 17h30 \net le samedi de 8h30 à 12h"
            ),
            CustomerServiceContactInternal(
                title = "Service Clients",
                type = "PHONE",
                communicationLabel = "00 00 00 00 29",
                communicationValue = "+000000000029",
                scheduleLabel = "(Prix d'un appel local) \nDu lundi au samedi 9h-18h. \nHeures métropoles"
            )
        ),
        "SEsv" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 30",
                communicationValue = "+000000000030",
                scheduleLabel = "Måndag till fredag \nfrån 10:00 till 16:00"
            )
        ),
        "YTfr" to arrayListOf(
            CustomerServiceContactInternal(
                title = "",
                type = "PHONE",
                communicationLabel = "00 00 00 00 31",
                communicationValue = "+000000000031",
                scheduleLabel = "(Prix d'un appel local) \nDu lundi au samedi de 11h à 20h"
            )
        )
    )
