package standin.server;

/** Stand-in for the game server's site (GAME_SERVER_URL): the server list. */
final class GameSiteApi {
    static void register() {
        StandInServer.route("/dangle/server.xml", params -> "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<servers>\n"
                + "<server><id>1</id><name>一区</name><state>1</state><s>2</s><a1>新服</a1><a2>推荐</a2></server>\n"
                + "<server><id>2</id><name>二区</name><state>0</state><s>1</s><a1>维护</a1></server>\n</servers>\n");
    }
}
