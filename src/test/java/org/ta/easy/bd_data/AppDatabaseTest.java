/*
 * The local database as the app uses it (AppDB's Room database, DAOs called on the main thread):
 * orders with their converted fields, the settings reply with the menu and the VoIP account, the
 * signed-in user across a settings reload, and auction offers.
 */
package org.ta.easy.bd_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.ta.easy.AppDB;
import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuction;
import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuctionData;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.bd_data.settings.SettingsAn;
import org.ta.easy.bd_data.settings.SettingsServerVoip;
import org.ta.easy.instances.PreOrderTime;
import org.ta.easy.instances.TaxiServiceSettings;
import org.ta.easy.instances.map.MapType;
import org.ta.easy.utils.parse_json.RespToOrder;
import org.ta.easy.utils.parse_json.classes.Response;
import org.ta.easy.view.navigations.classses.MenuItemm;

/**
 * Uses the plain Robolectric runner rather than AppRunner, and works only through the DAOs of the
 * database AppDB hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * An order reply with two route points, a driver carrying a nested voip account, a car, one
     * additional option and an auction step of 5; the first test parses it through RespToOrder and
     * checks each of these after storage.
     */
    private static final String ORDER = "{\"id\":12,\"status\":\"confirmed\",\"tariff\":1,\"additionalOptions\":[2],"
            + "\"paymentType\":\"cash\",\"cost\":120.5,\"chatRoomId\":7,"
            + "\"car\":{\"model\":\"Skoda\",\"color\":\"white\",\"plateNumber\":\"AA1234\",\"img\":\"/img/car.png\"},"
            + "\"driver\":{\"fullName\":\"Ivan\",\"phone\":\"+380501234567\",\"img\":\"/img/d.png\",\"rating\":4.8,"
            + "\"voip\":{\"login\":\"drv12\",\"name\":\"Ivan\"}},"
            + "\"route\":{\"distance\":5200,\"polyline\":\"_p~iF~ps|U\",\"points\":["
            + "{\"main\":\"Main St 1\",\"secondary\":\"City\",\"coordinate\":{\"lat\":50.1,\"lng\":30.2},\"geocode\":{\"type\":\"address\",\"house\":\"1\"}},"
            + "{\"main\":\"Park Ave 9\",\"secondary\":\"City\",\"coordinate\":{\"lat\":50.3,\"lng\":30.4},\"geocode\":{\"type\":\"address\",\"house\":\"9\"}}]},"
            + "\"auction\":{\"step\":5}}";

    /**
     * A complete settings reply: one menu item with request options, service flags including
     * additionalCost buttons 5, 10 and 20 and a tile type, plus info, profile, tariffs and
     * options. Two tests parse it whole into SettingsAn.
     */
    private static final String SETTINGS = "{\"status\":true,\"response\":{"
            + "\"menuItems\":[{\"id\":40,\"index\":0,\"name\":\"Site\",\"type\":\"other\",\"icon\":\"web\","
            + "\"options\":{\"url\":\"https://site.example/\",\"method\":\"GET\",\"headers\":\"A: 1\\r\\nB: 2\",\"body\":\"\",\"useBrowser\":true},\"offline_visible\":true}],"
            + "\"service\":{\"currency\":\"UAH\",\"requireEndAddress\":true,\"showCars\":true,\"selectCar\":true,\"showDriverPhone\":true,"
            + "\"showDriverPhoneOnMap\":false,\"allowPreOrder\":true,\"useBonuses\":true,\"useBonusesByDefault\":false,\"usePaymentCard\":true,"
            + "\"mapTileType\":2,\"mapTileLink\":\"\",\"mapTileKey\":\"k\",\"showAddressDialog\":true,\"allowInputBuilding\":true,"
            + "\"allowInputEntrance\":true,\"allowInputApartment\":true,\"showTariffsDialog\":false,\"allowDriverReviews\":true,"
            + "\"allowInvoiceRequest\":false,\"freeWaitTime\":3,\"additionalCost\":{\"min\":5,\"max\":100,\"step\":5,\"use\":true,\"buttons\":[5,10,20]},"
            + "\"allowShareTrip\":true,\"distanceUnit\":1,\"defaultPaymentType\":\"cash\",\"callDriverViaSip\":false,"
            + "\"allowPreOrderForMoreWeek\":false,\"allowVoipCalls\":true,\"showTopAddressInMainView\":false,\"auctionEnabled\":true},"
            + "\"info\":{\"lat\":50.45,\"lng\":30.52,\"name\":\"Easy\",\"about\":\"**About**\",\"privacyPolicy\":\"https://site.example/p\","
            + "\"supportPhones\":[\"+380441234567\"],\"requirements\":{\"firstName\":{\"display\":true,\"required\":true},"
            + "\"middleName\":{\"display\":false,\"required\":false},\"lastName\":{\"display\":true,\"required\":false},"
            + "\"email\":{\"display\":true,\"required\":false}}},"
            + "\"profile\":{\"firstName\":\"Olha\",\"email\":\"o@example.com\",\"img\":\"/img/p1.png\",\"inviteCode\":\"INV1\",\"defaultCarType\":1},"
            + "\"chatUserId\":77,\"eventNotifications\":[{\"id\":5,\"typeId\":1,\"reusable\":false,\"updatedAt\":\"2024-05-01T10:00:00+0300\","
            + "\"title\":\"Hi\",\"body\":\"Text\",\"img\":\"/img/e.png\",\"textConfirm\":\"OK\"}],"
            + "\"cashlessCustomers\":[{\"id\":1,\"name\":\"Firm\"}],"
            + "\"tariffs\":[{\"id\":1,\"name\":\"Standard\",\"carType\":1,\"orderTypeInApp\":1,\"img\":\"s.png\",\"note\":\"\",\"description\":\"\"}],"
            + "\"additionalOptions\":[{\"id\":2,\"name\":\"Baggage\",\"value\":15.5,\"type\":1}],\"requireProfileInfo\":false}}";

    /**
     * Every call goes through AppDB.getInstance(), so each test reads and writes whatever database
     * that singleton holds.
     */
    private static AppDatabase db() {
        return AppDB.getInstance().getDatabase();
    }

    @Test
    public void activeOrdersAndTheDraftKeepTheirFieldsThroughStorage() {
        // RespToOrder turns the parsed reply into an OrderDB; marking it active before insert is
        // what makes getAllActive return it.
        OrderDB order = RespToOrder.parseResponse(new Gson().fromJson(ORDER, Response.class));
        order.setActive(true);
        db().activeJobDAO().insert(order);

        // The order being composed lives under id -1, inactive, with its addresses and time.
        OrderDB draft = new OrderDB();
        draft.setId_order(-1);
        // The address is stored as a JSON string with main text, coordinate and geocode, the same
        // shape as the order's route points.
        draft.addAdress_j("{\"main\":\"Home\",\"coordinate\":{\"lat\":50.0,\"lng\":30.0},\"geocode\":{\"type\":\"manual\"}}");
        PreOrderTime time = new PreOrderTime();
        time.setPreOrderTime(10, 30, 5, 6, 2031);
        // A pre-order time is set so the stored draft must report isPreOrder and give back the
        // same toString after the round trip.
        draft.setPre_order_time(time);
        db().activeJobDAO().insert(draft);

        List<OrderDB> active = db().activeJobDAO().getAllActive();
        // Two rows are stored, but only the order is active, so the draft stays out of this list.
        assertEquals(1, active.size());
        OrderDB stored = active.get(0);
        assertEquals(Integer.valueOf(12), stored.getId_order());
        // The car, the driver with its voip account, the route and the auction are nested objects,
        // and each reads back intact.
        assertEquals("Skoda", stored.getCar().getModel());
        assertEquals("AA1234", stored.getCar().getPlateNumber());
        assertEquals("drv12", stored.getDriver().getVoip().getLogin());
        assertEquals(Double.valueOf(4.8), stored.getDriver().getRating());
        assertEquals(Double.valueOf(5200), stored.getRoute().getDistance());
        assertEquals("_p~iF~ps|U", stored.getRoute().getPolyline());
        // The step comes back as a double, 5.0, compared with no tolerance.
        assertEquals(5.0, stored.getAuction().getStep(), 0);
        assertEquals(Collections.singletonList(2), stored.getAdditionalOptions());
        // Route point i is address i.
        assertEquals(2, stored.getAdress_j().size());
        assertEquals("Park Ave 9", stored.getAdr_Main(1));
        // The second point's coordinate, 30.4, is read back as the location's longitude.
        assertEquals(30.4, stored.getLocation(1).longitude, 0);

        OrderDB storedDraft = db().activeJobDAO().getById(-1);
        // isActive was never set on the draft, and it reads back inactive.
        assertFalse(storedDraft.isActive());
        assertEquals("Home", storedDraft.getAdr_Main(0));
        assertTrue(storedDraft.getPre_order_time().isPreOrder());
        assertEquals(time.toString(), storedDraft.getPre_order_time().toString());
        // getAll, unlike getAllActive, also returns the draft.
        assertEquals(2, db().activeJobDAO().getAll().size());

        // Only the inactive draft goes: the count drops from 2 to 1 and the active order stays.
        db().activeJobDAO().deleteNoActive();
        assertNull(db().activeJobDAO().getById(-1));
        assertEquals(1, db().activeJobDAO().getAll().size());
    }

    @Test
    public void settingsReplyIsStoredWithItsResponseMenuAndVoipAccount() throws Exception {
        // As Authorization stores the reply: menu items renumbered from 0, settings as row 0.
        String menu = new JSONObject(SETTINGS).getJSONObject("response").optString("menuItems", "");
        List<MenuItemm> items = new Gson().fromJson(menu, new TypeToken<List<MenuItemm>>() {}.getType());
        // Clearing the menu table first means the one item read back is the one inserted here.
        db().getItemMenuDAO().nukeTable();
        items.get(0).setId(0);
        db().getItemMenuDAO().insert(items.get(0));
        SettingsAn settings = new Gson().fromJson(SETTINGS, SettingsAn.class);
        settings.setId(0);
        // The settings table is emptied before the insert, so it holds exactly one row, at id 0.
        db().getSettingALL().nukeTable();
        db().getSettingALL().insert(settings);

        MenuItemm item = db().getItemMenuDAO().getAll().get(0);
        assertEquals("other", item.getType());
        assertEquals("https://site.example/", item.getOptions().getUrl());
        // The escaped CR LF in the reply become real characters, and the header text keeps them
        // after storage.
        assertEquals("A: 1\r\nB: 2", item.getOptions().getHeaders());
        assertTrue(item.getOptions().isUseBrowser());
        assertTrue(item.isOffline_visible());

        SettingsAn stored = db().getSettingALL().getAll().get(0);
        assertTrue(stored.getStatus());
        assertEquals("UAH", stored.getResponse().getService().getCurrency());
        // The buttons come back as doubles, so the list compared is 5.0, 10.0 and 20.0.
        assertEquals(Arrays.asList(5.0, 10.0, 20.0), stored.getResponse().getService().getAdditionalCost().getButtons());
        assertEquals(50.45, stored.getResponse().getInfo().getLat(), 0);
        assertEquals("+380441234567", stored.getResponse().getInfo().getSupportPhones().get(0));
        assertTrue(stored.getResponse().getInfo().getRequirements().getFirstName().getRequired());
        assertEquals(Integer.valueOf(77), stored.getResponse().getChatUserId());
        assertEquals(1, stored.getResponse().getEventNotifications().get(0).getTypeId());
        assertEquals(Integer.valueOf(1), stored.getResponse().getTariffs().get(0).getCarType());
        assertEquals(1, stored.getResponse().getCashlessCustomers().size());
        // The settings the screens read are built from the stored row.
        TaxiServiceSettings serviceSettings = new TaxiServiceSettings(stored);
        assertEquals(MapType.YANDEX, serviceSettings.getMapType());
        assertEquals(Arrays.asList(5.0, 10.0, 20.0), serviceSettings.getAdCos().getButtons());

        // A new profile picture is written back into the stored row (PhotoUpload).
        stored.getResponse().getProfile().setImg("/img/p2.png");
        // update writes the changed nested profile back into the same row, so the re-read sees the
        // new picture.
        db().getSettingALL().update(stored);
        assertEquals("/img/p2.png", db().getSettingALL().getAll().get(0).getResponse().getProfile().getImg());

        String account = "{\"status\":\"true\",\"response\":{\"server\":\"sip.example\",\"login\":\"c1\",\"password\":\"pw\",\"expiredAt\":\"2031-01-01T00:00:00+00:00\"}}";
        // Each round deletes all accounts before inserting, so two rounds still leave one account
        // in the list.
        for (int i = 0; i < 2; i++) {
            db().getSettingServerVoip().deleteSettingsServerVoipFromDB();
            db().getSettingServerVoip().insert(new Gson().fromJson(account, SettingsServerVoip.class));
        }
        List<SettingsServerVoip> accounts = db().getSettingServerVoip().getListSettingsServerVoip();
        assertEquals(1, accounts.size());
        assertEquals("sip.example", accounts.get(0).getResponseSettingsServerVoip().getServer());
        assertEquals("c1", accounts.get(0).getResponseSettingsServerVoip().getLogin());
    }

    @Test
    public void settingsReloadKeepsTheSignedInUser() {
        MyInfo me = new MyInfo();
        me.setId(1);
        me.set_phone("+380501112233");
        me.set_sms("1234");
        me.set_token("token-1");
        me.setService_id(3);
        me.setService_ip("srv.example");
        // The signed-in user goes in with id 1 before any settings are stored.
        db().getMyinfoDAO().insert(me);

        // Each reload empties only the settings table and inserts the reply again at id 0; the
        // user row lives in another table.
        for (int i = 0; i < 2; i++) {
            SettingsAn settings = new Gson().fromJson(SETTINGS, SettingsAn.class);
            settings.setId(0);
            db().getSettingALL().nukeTable();
            db().getSettingALL().insert(settings);
        }

        MyInfo stored = db().getMyinfoDAO().getById(1);
        assertEquals("token-1", stored.get_token());
        assertEquals("srv.example", stored.getService_ip());
        assertEquals(1, db().getSettingALL().getAll().size());
        // After two reloads the settings table holds one row, and getByCurrent returns the one at
        // id 0.
        assertEquals(0, db().getSettingALL().getByCurrent().getId());
    }

    @Test
    public void offersAreMatchedByIdAndRemovedPerOrder() {
        String frame = "{\"action\":\"offer\",\"data\":{\"id\":31,\"orderId\":12,\"cost\":150.0,\"distance\":1200,\"time\":240,\"expiresVia\":60,"
                + "\"driver\":{\"fullName\":\"Petro\",\"img\":\"/img/p.png\",\"rating\":4.9,\"car\":{\"model\":\"Kia\"}}}}";
        SocketMessageAuctionData offer = new Gson().fromJson(frame, SocketMessageAuction.class).getData();
        // The receive time is set to 1000 and the countdown starts at the offer's expiresVia, 60.
        offer.setTimeGetMessageInSocket(1000L);
        offer.setTimeProgressbar(offer.getExpiresVia());
        db().getOffers().insert(offer);
        // The second offer is the same frame with its id and orderId changed to 32 and 13.
        SocketMessageAuctionData other = new Gson().fromJson(frame.replace("\"id\":31,\"orderId\":12", "\"id\":32,\"orderId\":13"),
                SocketMessageAuction.class).getData();
        db().getOffers().insert(other);

        // The countdown writes the offer back under its id.
        offer.setTimeProgressbar(35);
        // Inserting the offer again under id 31 adds no row; the list still holds two offers, one
        // now with a countdown of 35.
        db().getOffers().insert(offer);

        List<SocketMessageAuctionData> offers = db().getOffers().getAll();
        assertEquals(2, offers.size());
        // indexOf finds the stored copy that equals the offer held in memory.
        SocketMessageAuctionData stored = offers.get(offers.indexOf(offer));
        assertEquals(Integer.valueOf(35), stored.getTimeProgressbar());
        // The receive time is read straight from the field, and it survives storage as 1000.
        assertEquals(1000L, stored.timeGetMessageInSocket);
        assertEquals("Kia", stored.getDriver().getCar().getModel());
        assertEquals(Double.valueOf(150.0), stored.getCost());

        // Only offers of order 12 are removed, so the one for order 13 is left; deleting it then
        // empties the table.
        db().getOffers().deleteOfferByOrderId(12);
        assertEquals(Collections.singletonList(other), db().getOffers().getAll());
        db().getOffers().delete(other);
        assertTrue(db().getOffers().getAll().isEmpty());
    }
}
